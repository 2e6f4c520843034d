package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询单个临采订单参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersQueryOneV2Param")
public class OrdersQueryOneV2Param {

    /**
     * 临采订单号
     */
    private String purchaseOrderNo;

    /**
     * 业务单据号
     */
    private String businessNo;
}
