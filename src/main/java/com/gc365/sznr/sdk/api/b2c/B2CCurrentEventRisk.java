/*
 * Fetches current event risk records as a paged result from the open API. Both overloads end in
 * one POST to a fixed path through ApiEntity; the shorter one only fills in null request options.
 * The class holds no state, so each call is independent.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskQueryParam;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskResult;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * 当前事件风险接口
 */
public class B2CCurrentEventRisk {

  /**
   * 查询
   *
   * @param currentEventRiskQueryParam 查询当前事件风险参数
   * @return 当前事件风险结果信息
   */
  public static PageResult<CurrentEventRiskResult> query(
      CurrentEventRiskQueryParam currentEventRiskQueryParam) throws SznrException {
    // Null options here means calls made this way carry no per-call RequestOptions.
    return query(currentEventRiskQueryParam, null);
  }

  /**
   * 查询
   *
   * @param currentEventRiskQueryParam 查询当前事件风险参数
   * @return 当前事件风险结果信息
   */
  public static PageResult<CurrentEventRiskResult> query(
      CurrentEventRiskQueryParam currentEventRiskQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/current-event-risk/query";
    // The parameter object is the request body, and the final class argument sets the element type
    // of the returned page.
    return ApiEntity.getInstance()
        .requestPage(
            RequestMethod.POST,
            path,
            currentEventRiskQueryParam,
            null,
            options,
            CurrentEventRiskResult.class);
  }
}
