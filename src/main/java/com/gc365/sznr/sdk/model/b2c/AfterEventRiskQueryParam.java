package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 事后事件风险查询参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("AfterEventRiskQueryParam")
public class AfterEventRiskQueryParam {

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户信用代码
     */
    private String customerCreditCode;

    /**
     * 开始时间
     */
    private LocalDateTime startTime;

    /**
     * 结束时间
     */
    private LocalDateTime endTime;

    /**
     * 风控事件编号
     */
    private String riskEventNo;

    /**
     * 采购单号
     */
    private String purchaseOrderNo;
}
