package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理商有权限的公司账号
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CustomerAgentAccount")
public class CustomerAgentAccount {

    /**
     * 代理商id
     */
    private Long agentId;

    /**
     * 代理商名称
     */
    private String agentName;

    /**
     * 代理商手机号
     */
    private String agentPhone;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 统一社会信用码
     */
    private String companyCreditCode;

    /**
     * 账号状态
     */
    private Integer accountStatus;
}
