/*
 * Carries an order status change callback: order numbers, numeric pay and invoice statuses with
 * their failure messages, a cancel flag, order type and account type.
 */
package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Status fields use Long and the cancel flag uses Boolean, so each of them can be null as well as
 * holding a value.
 */
@JsonTypeName("OrderStatusChangeNotify")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class OrderStatusChangeNotify {

  /** 订单编号 */
  private String orderNo;

  /** 外部订单编号 */
  private String externalOrderNo;

  /** 支付状态 */
  private Long payStatus;

  /** 支付失败消息 */
  private String payMessage;

  /** 开票状态 */
  private Long invoiceStatus;

  /** 开票失败消息 */
  private String invoiceMessage;

  /** 冲红失败消息 */
  private String redInvoiceMessage;

  /** 是否已经取消订单 true or false */
  private Boolean canceled;

  /** 订单类型 */
  private String orderType;

  /**
   * The no-argument constructor and the builder leave any field that is not set as null, including
   * this one.
   */
  private String accountType;
}
