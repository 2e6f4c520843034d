/*
 * Lists the callback kinds. Each constant pairs a code string with a Chinese description, both
 * fixed at construction and read through getters.
 */
package com.gc365.sznr.sdk.model.notify;

/** 回调类型 */
public enum CallbackType {

  ORDER_STATUS_CHANGE("ORDER_STATUS_CHANGE", "订单状态变更"),
  RECHARGE_INTO_ACCOUNT("RECHARGE_INTO_ACCOUNT", "资金充值入账"),
  RETURN_INFO_ACCOUNT("RETURN_INFO_ACCOUNT", "预充值资金退还通知"),
  CURRENT_EVENT_RISK("CURRENT_EVENT_RISK", "事中风控事件"),
  AFTER_EVENT_RISK("AFTER_EVENT_RISK", "事后风控事件"),
  CUSTOMER_APPLY_AUDIT("CUSTOMER_APPLY_AUDIT", "企业审核结果回调");

  /**
   * Each code equals its constant's name, so valueOf(code) also maps a code back to its constant.
   */
  private final String code;
  private final String desc;

  CallbackType(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public String getCode() {
    return code;
  }

  public String getDesc() {
    return desc;
  }
}
