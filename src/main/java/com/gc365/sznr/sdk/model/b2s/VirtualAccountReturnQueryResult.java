/*
 * Holds the result of a query on a virtual account return: the transaction, enterprise, amount,
 * bank card, status, times and an external request number. Lombok generates accessors,
 * equals/hashCode, both constructors and a builder.
 */
package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson uses this logical type name when polymorphic type information is enabled. BigDecimal
 * keeps the amount exact.
 */
@JsonTypeName("VirtualAccountReturnQueryResult")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class VirtualAccountReturnQueryResult {

  /** 交易号 */
  private String transactionNo;

  /** 退款企业名称 */
  private String enterpriseName;

  /** 退款金额 */
  private BigDecimal returnAmount;

  /** 退款时间 */
  private String returnTime;

  /** 退款银行卡号 */
  private String returnBankAccountNo;

  /** 退款状态 */
  private String returnStatus;

  /** 通知时间 */
  private String notifyTime;

  /** 外部退款申请单号 */
  private String externalReturnApplyNo;

}
