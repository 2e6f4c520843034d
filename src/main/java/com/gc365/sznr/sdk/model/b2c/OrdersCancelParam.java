package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绿洲-作废临采订单-参数
 *
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonTypeName("OrdersCancelParam")
public class OrdersCancelParam {

    /**
     * 临采订单号（采购退货单号）
     *
     */
    private String purchaseOrderNo;

    /**
     * 业务单据号
     *
     */
    private String businessNo;

}
