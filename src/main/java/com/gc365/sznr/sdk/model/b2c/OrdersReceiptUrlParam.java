package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单回执单参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersReceiptUrlParam")
public class OrdersReceiptUrlParam {

    /**
     * 临采订单号
     */
    private String purchaseOrderNo;

    /**
     * 业务单据号
     */
    private String businessNo;
}
