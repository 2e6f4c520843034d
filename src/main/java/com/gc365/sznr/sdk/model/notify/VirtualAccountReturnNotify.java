package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 虚账户提现结果
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountReturnNotify")
public class VirtualAccountReturnNotify {

    /**
     * SZNR 内部提现交易流水号
     */
    private String transactionNo;

    /**
     * 企业名称
     */
    private String enterpriseName;

    /**
     * 提现金额
     */
    private BigDecimal returnAmount;

    /**
     * 提现完成时间（yyyy-MM-dd HH:mm:ss）
     */
    private String returnTime;

    /**
     * 提现账号（本行）
     */
    private String returnBankAccountNo;

    /**
     * 提现状态（SUCCESS：成功，FAIL：失败）
     */
    private String returnStatus;

    /**
     * 通知时间（yyyy-MM-dd HH:mm:ss）
     */
    private String notifyTime;

    /**
     * 外部提现申请单号
     */
    private String externalReturnApplyNo;
}
