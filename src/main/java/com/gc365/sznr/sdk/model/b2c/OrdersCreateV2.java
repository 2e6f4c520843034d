package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绿洲-提交临采订单-参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("OrdersCreateV2")
public class OrdersCreateV2 {

    /**
     * 临采订单号（采购退货单号）
     *
     */
    private String purchaseOrderNo;

}
