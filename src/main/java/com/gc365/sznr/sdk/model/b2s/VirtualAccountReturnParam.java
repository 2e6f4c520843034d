package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 虚拟账户还款参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountReturnParam")
public class VirtualAccountReturnParam {

    /**
     * 企业客户名称
     */
    private String enterpriseName;

    /**
     * 还款金额
     */
    private BigDecimal returnAmount;

    /**
     * 还款银行账户号
     */
    private String returnBankAccountNo;

    /**
     * 银行代码
     */
    private String bankCode;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 外部还款申请编号
     */
    private String externalReturnApplyNo;
}
