package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 事后风控触发结果推送
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("AfterEventRiskResult")
public class AfterEventRiskResult {

    /**
     * 风控事件编号
     */
    private String riskEventNo;

    /**
     * 采购单号
     */
    private String purchaseOrderNo;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户信用代码
     */
    private String customerCreditCode;

    /**
     * 采购金额
     */
    private BigDecimal orderAmount;

    /**
     * 风险等级
     */
    private AfterEventRiskLevel riskLevel;

    /**
     * 处理状态
     */
    private AfterEventRiskProcessStatus processStatus;

    /**
     * 策略
     */
    private String strategyName;

    /**
     * 触发时间
     */
    private LocalDateTime riskTime;
}
