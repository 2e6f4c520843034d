package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 虚拟账户信息返回
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountInfoResult")
public class VirtualAccountInfoResult {

    /**
     * 企业名称
     */
    private String enterpriseName;

    /**
     * 账户实时余额
     */
    private BigDecimal accountLimit;

    /**
     * 账户在途金额
     */
    private BigDecimal inTransitAmount;

    /**
     * 账户累计收入
     */
    private BigDecimal totalIncomeAmount;

    /**
     * 账户累计支出
     */
    private BigDecimal totalExpenseAmount;

}
