package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 虚账户充值成功通知
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountRechargeNotify")
public class VirtualAccountRechargeNotify {

    /**
     * 充值交易流水号
     */
    private String transactionNo;

    /**
     * 企业主体名称
     */
    private String enterpriseName;

    /**
     * 充值金额
     */
    private BigDecimal rechargeAmount;

    /**
     * 充值时间（yyyy-MM-dd HH:mm:ss）
     */
    private String rechargeTime;

    /**
     * 转出账号
     */
    private String counterpartAccountNo;

    /**
     * 充值银行（转出银行）
     */
    private String counterpartBankName;

    /**
     * 用途
     */
    private String remark;

    /**
     * 通知时间（yyyy-MM-dd HH:mm:ss）
     */
    private String notifyTime;
}
