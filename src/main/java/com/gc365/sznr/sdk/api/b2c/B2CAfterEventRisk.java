/*
 * Queries after-event risk records page by page through the open API. The one-argument query
 * passes null options to the two-argument form. That form posts the parameter object to a fixed
 * path and asks ApiEntity to map the paged reply onto AfterEventRiskResult. Nothing is stored
 * between calls, so the methods can be called in any order.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskQueryParam;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskResult;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2C 事后事件风险接口
 */
public class B2CAfterEventRisk {

  /**
   * 查询
   *
   * @param afterEventRiskQueryParam 请求参数
   * @return 事后事件风险分页结果
   */
  public static PageResult<AfterEventRiskResult> query(
      AfterEventRiskQueryParam afterEventRiskQueryParam) throws SznrException {
    // Forwards with null RequestOptions, so this call carries no per-call settings; any
    // SznrException from the request reaches the caller unchanged.
    return query(afterEventRiskQueryParam, null);
  }

  /**
   * 查询
   *
   * @param afterEventRiskQueryParam 请求参数
   * @return 事后事件风险分页结果
   */
  public static PageResult<AfterEventRiskResult> query(
      AfterEventRiskQueryParam afterEventRiskQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/after-event-risk/query";
    // requestPage is used rather than request so the reply comes back wrapped in a PageResult
    // whose element type is the class passed last.
    return ApiEntity.getInstance()
        .requestPage(
            RequestMethod.POST,
            path,
            afterEventRiskQueryParam,
            null,
            options,
            AfterEventRiskResult.class);
  }
}
