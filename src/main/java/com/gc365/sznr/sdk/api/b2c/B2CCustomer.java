/*
 * Wraps the customer endpoints of the open API: applying, reading the application result, querying
 * the balance and invite binding. Every one-argument method forwards to an overload that also
 * takes RequestOptions, passing null. That overload makes a single POST through ApiEntity with the
 * parameter object as body. Apply and invite binding pass Void.class and discard the reply, while
 * result and queryBalance map it to a typed model. No fields are kept, so calls share no state.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.CustomerApplyParam;
import com.gc365.sznr.sdk.model.b2c.CustomerBalanceQuery;
import com.gc365.sznr.sdk.model.b2c.CustomerBalanceQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerInviteBindParam;
import com.gc365.sznr.sdk.model.b2c.CustomerResult;
import com.gc365.sznr.sdk.model.b2c.CustomerResultParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2C 客户接口
 */
public class B2CCustomer {

  /**
   * 申请
   *
   * @param customerApplyParam 客户信息参数
   */
  public static void apply(CustomerApplyParam customerApplyParam) throws SznrException {
    // Delegates with null options; the method catches nothing, so any SznrException from the
    // request propagates to the caller.
    apply(customerApplyParam, null);
  }

  /**
   * 申请
   *
   * @param customerApplyParam 客户信息参数
   */
  public static void apply(CustomerApplyParam customerApplyParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/apply";
    // Void.class means no response payload is wanted, so the caller only learns success or a
    // thrown SznrException.
    ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            customerApplyParam,
            null,
            options,
            Void.class);
  }

  /**
   * 结果
   *
   * @param customerResultParam 参数
   * @return 客户申请结果
   */
  public static CustomerResult result(CustomerResultParam customerResultParam)
      throws SznrException {
    return result(customerResultParam, null);
  }

  /**
   * 结果
   *
   * @param customerResultParam 参数
   * @return 客户申请结果
   */
  public static CustomerResult result(
      CustomerResultParam customerResultParam, RequestOptions options) throws SznrException {
    String path = "/open-api/customer/result";
    // The reply is converted into CustomerResult, the outcome of a customer application.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            customerResultParam,
            null,
            options,
            CustomerResult.class);
  }

  /**
   * 查询余额
   *
   * @param customerBalanceQueryParam 客户参数
   * @return 客户余额信息
   */
  public static CustomerBalanceQuery queryBalance(
      CustomerBalanceQueryParam customerBalanceQueryParam) throws SznrException {
    return queryBalance(customerBalanceQueryParam, null);
  }

  /**
   * 查询余额
   *
   * @param customerBalanceQueryParam 客户参数
   * @return 客户余额信息
   */
  public static CustomerBalanceQuery queryBalance(
      CustomerBalanceQueryParam customerBalanceQueryParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/queryBalance";
    // The balance query is also a POST, with the parameter object sent as the body rather than as
    // URL parameters.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            customerBalanceQueryParam,
            null,
            options,
            CustomerBalanceQuery.class);
  }

  /**
   * 邀请绑定
   *
   * @param customerInviteBindParam 客户邀请绑定参数
   */
  public static void inviteBind(CustomerInviteBindParam customerInviteBindParam)
      throws SznrException {
    inviteBind(customerInviteBindParam, null);
  }

  /**
   * 邀请绑定
   *
   * @param customerInviteBindParam 客户邀请绑定参数
   */
  public static void inviteBind(
      CustomerInviteBindParam customerInviteBindParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/customer/invite-bind";
    // Like apply, nothing is returned; an error surfaces only as a thrown SznrException.
    ApiEntity.getInstance()
        .request(RequestMethod.POST, path, customerInviteBindParam, null, options, Void.class);
  }
}
