package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 查询用户余额情况
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("AccountBalance")
public class AccountBalance {
    //服务名称
    private String serviceName;
    //总余额
    private BigDecimal totalBalance;

    //充值余额
    private BigDecimal rechargeBalance;

    //赠送余额
    private BigDecimal giftBalance;

    //账期授信额度
    private BigDecimal creditLimit;

    //冻结金额
    private BigDecimal frozenAmount;

}
