/*
 * Wraps the B2S purchase-order calls as stateless static methods: create, query one, refund with
 * red invoice, and pay with invoice. Each one-argument form calls its two-argument form with null
 * options. That form POSTs the parameter through the ApiEntity singleton to a fixed path under the
 * ncp-purchase-order prefix and maps the response into the named result type. No state is shared,
 * so the calls can be made in any order.
 */
package com.gc365.sznr.sdk.api.b2s;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderCreateParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderCreateResult;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderPayParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderQueryParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderQueryResult;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderRefundParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2S采购订单
 */
public class B2SOrders {

    public static PurchaseOrderCreateResult create(PurchaseOrderCreateParam requestParam) throws SznrException {
        return create(requestParam, null);
    }
    public static PurchaseOrderCreateResult create(PurchaseOrderCreateParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/ncp-purchase-order/create";
        // Passes the parameter and the target class to ApiEntity.request; any failure reaches the
        // caller as SznrException.
        return ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, PurchaseOrderCreateResult.class);
    }

    public static PurchaseOrderQueryResult queryOne(PurchaseOrderQueryParam requestParam) throws SznrException {
        return queryOne(requestParam, null);
    }
    public static PurchaseOrderQueryResult queryOne(PurchaseOrderQueryParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/ncp-purchase-order/one";
        return ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, PurchaseOrderQueryResult.class);
    }

    public static void refundAndRedInvoice(PurchaseOrderRefundParam requestParam) throws SznrException {
        refundAndRedInvoice(requestParam, null);
    }
    public static void refundAndRedInvoice(PurchaseOrderRefundParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/ncp-purchase-order/refund-and-red-invoice";
        // Void.class is the target type and the returned value is dropped, so a call that ends
        // without SznrException is the only sign of success.
        ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, Void.class);
    }
    public static void payAndInvoice(PurchaseOrderPayParam requestParam) throws SznrException {
        payAndInvoice(requestParam, null);
    }
    public static void payAndInvoice(PurchaseOrderPayParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/ncp-purchase-order/pay-and-invoice";
        // Like refundAndRedInvoice, this returns nothing and reports failure only through
        // SznrException.
        ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, Void.class);
    }
}
