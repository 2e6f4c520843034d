/*
 * Fetches supplier information by posting a SupplierQueryParam to the open API and mapping the
 * reply onto SupplierInfo. The one-argument form only forwards null RequestOptions to the
 * two-argument form, which makes the single ApiEntity request.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.SupplierInfo;
import com.gc365.sznr.sdk.model.b2c.SupplierQueryParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2C 供应商接口
 */
public class B2CSupplier {

  /**
   * 查询供应商信息
   *
   * @param supplierQueryParam 供应商查询参数
   * @return 供应商信息
   */
  public static SupplierInfo querySupplierInfo(SupplierQueryParam supplierQueryParam)
      throws SznrException {
    // Null options: the request carries no per-call settings.
    return querySupplierInfo(supplierQueryParam, null);
  }

  /**
   * 查询供应商信息
   *
   * @param supplierQueryParam 供应商查询参数
   * @param options 请求选项
   * @return 供应商信息
   */
  public static SupplierInfo querySupplierInfo(
      SupplierQueryParam supplierQueryParam, RequestOptions options) throws SznrException {
    String path = "/open-api/supplier/querySupplierInfo";
    // The parameter object is sent as the POST body, and SupplierInfo.class selects the result
    // type.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            supplierQueryParam,
            null,
            options,
            SupplierInfo.class);
  }
}
