package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单回执单
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersReceiptUrl")
public class OrdersReceiptUrl {

    /**
     * 临采订单号
     */
    private String purchaseOrderNo;

    /**
     * 回执单地址
     */
    private String receiptUrl;
}
