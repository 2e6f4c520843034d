/*
 * Wraps the B2S virtual-account calls as stateless static methods: account info, amount return,
 * and return query. Every one-argument form forwards to the two-argument form with null options.
 * That form POSTs the parameter through the ApiEntity singleton to a path under the
 * virtual-account prefix and returns the response mapped into the matching result class.
 */
package com.gc365.sznr.sdk.api.b2s;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountInfoParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountInfoResult;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnQueryParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnQueryResult;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnResult;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2S虚拟账户
 */
public class B2SVirtualAccounts {

    public static VirtualAccountInfoResult info(VirtualAccountInfoParam requestParam) throws SznrException {
        return info(requestParam, null);
    }

    public static VirtualAccountInfoResult info(VirtualAccountInfoParam requestParam, RequestOptions options) throws SznrException {
        String uri = "/open-api/geo-agri-center/virtual-account/info";
        return ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, VirtualAccountInfoResult.class);
    }

    public static VirtualAccountReturnResult returnAmount(VirtualAccountReturnParam requestParam) throws SznrException {
        return returnAmount(requestParam, null);
    }
    public static VirtualAccountReturnResult returnAmount(VirtualAccountReturnParam requestParam, RequestOptions options) throws SznrException {
        // The return path differs from return-query below; swapping the two URIs would send a
        // parameter of the wrong type to the other call.
        String uri = "/open-api/geo-agri-center/virtual-account/return";
        return ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, VirtualAccountReturnResult.class);
    }

    public static VirtualAccountReturnQueryResult returnQuery(VirtualAccountReturnQueryParam requestParam) throws SznrException {
        return returnQuery(requestParam, null);
    }
    public static VirtualAccountReturnQueryResult returnQuery(VirtualAccountReturnQueryParam requestParam, RequestOptions options) throws SznrException {
        // Errors from ApiEntity propagate unchanged as SznrException.
        String uri = "/open-api/geo-agri-center/virtual-account/return-query";
        return ApiEntity.getInstance().request(RequestMethod.POST, uri, requestParam, null, options, VirtualAccountReturnQueryResult.class);
    }
}
