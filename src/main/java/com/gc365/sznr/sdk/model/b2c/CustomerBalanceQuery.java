package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 客户余额信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CustomerBalanceQuery")
public class CustomerBalanceQuery {

    /**
     * 企业机构代码
     */
    private String creditCode;

    /**
     * 企业名称
     */
    private String name;

    /**
     * 总余额
     */
    private BigDecimal totalBalance;

    /**
     * 充值余额
     */
    private BigDecimal rechargeBalance;

    /**
     * 赠送余额
     */
    private BigDecimal giftBalance;

    /**
     * 账期授信额度
     */
    private BigDecimal creditLimit;

    /**
     * 冻结金额
     */
    private BigDecimal frozenAmount;
}
