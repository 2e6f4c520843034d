/*
 * Reads the service account's funds: its current balance and a paged list of capital records. Both
 * operations forward from a short overload with null RequestOptions to one that POSTs through
 * ApiEntity. queryBalance needs no parameters and sends no body. queryCapitalRecord sends its
 * parameter object and gets a PageResult of CapitalRecord back.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.AccountBalance;
import com.gc365.sznr.sdk.model.b2c.CapitalRecord;
import com.gc365.sznr.sdk.model.b2c.CapitalRecordQueryParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2C 服务账户资金接口
 */
public class B2CServiceAccountFund {

  /**
   * 查询余额
   *
   * @return 返回余额信息
   */
  public static AccountBalance queryBalance() throws SznrException {
    // Calls the RequestOptions overload with null, so no per-call options are applied.
    return queryBalance(null);
  }

  /**
   * 查询余额
   *
   * @return 返回余额信息
   */
  public static AccountBalance queryBalance(RequestOptions requestOptions) throws SznrException {
    String path = "/open-api/service-account-fund/query-balance";
    // The body is null because the balance query takes no input; the reply maps to AccountBalance.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            null,
            null,
            requestOptions,
            AccountBalance.class);
  }

  /**
   * 查询资金记录
   *
   * @param capitalRecordQueryParam 请求参数
   * @return 资金记录查询结果
   */
  public static PageResult<CapitalRecord> queryCapitalRecord(
      CapitalRecordQueryParam capitalRecordQueryParam) throws SznrException {
    // Forwards with null options; exceptions propagate unchanged.
    return queryCapitalRecord(capitalRecordQueryParam, null);
  }

  /**
   * 查询资金记录
   *
   * @param capitalRecordQueryParam 请求参数
   * @return 资金记录查询结果
   */
  public static PageResult<CapitalRecord> queryCapitalRecord(
      CapitalRecordQueryParam capitalRecordQueryParam, RequestOptions requestOptions)
      throws SznrException {
    String path = "/open-api/service-account-fund/query-capital-record";
    // requestPage wraps the records in a PageResult typed by CapitalRecord.
    return ApiEntity.getInstance()
        .requestPage(
            RequestMethod.POST,
            path,
            capitalRecordQueryParam,
            null,
            requestOptions,
            CapitalRecord.class);
  }
}
