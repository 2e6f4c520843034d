/*
 * Request parameters holding an order number and a business number.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Unset builder fields stay null, since the builder passes every field through the all-args
 * constructor.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonTypeName("RedInvoiceResultParam")
public class RedInvoiceResultParam {

    /**
     * 订单号
     */
    private String purchaseOrderNo;

    /**
     * 业务号
     */
    private String businessNo;
}
