/*
 * One risk-event record carrying customer, supplier, transaction and strategy details; Lombok
 * supplies accessors, equals, hashCode, a builder and both constructors.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.time.LocalDateTime;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName(value = "CurrentEventRiskResult")
public class CurrentEventRiskResult {
    private String riskEventNo;
    private String customerName;
    private String customerCreditCode;
    private String supplierName;
    private String supplierPhone;
    private String transactionProductName;
    /**
     * BigDecimal keeps the amount exact, avoiding binary floating-point rounding.
     */
    private BigDecimal transactionAmount;
    private CurrentEventRiskDecisionType decisionType;
    private String strategyName;
    private LocalDateTime occurrenceTime;
}
