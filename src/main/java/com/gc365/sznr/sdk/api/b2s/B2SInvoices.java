/*
 * Exposes the invoice-result call of the B2S forward-invoice service as static methods. They POST
 * the request parameter to a fixed path through the ApiEntity singleton and return the response as
 * a list of InvoiceResult.
 */
package com.gc365.sznr.sdk.api.b2s;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2s.InvoiceResult;
import com.gc365.sznr.sdk.model.b2s.InvoiceResultParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.util.List;

/**
 * B2S发票开具结果
 */
public class B2SInvoices {
    /**
     * Forwards to the two-argument overload with null options.
     */
    public static List<InvoiceResult> invoiceResult(InvoiceResultParam requestParam) throws SznrException {
        return invoiceResult(requestParam, null);
    }

    public static List<InvoiceResult> invoiceResult(InvoiceResultParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/forward-invoice/invoice-result";
        return ApiEntity.getInstance().requestList(RequestMethod.POST, uri, requestParam, null, options, InvoiceResult.class);
    }
}
