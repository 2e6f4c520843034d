package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理商有权限的公司
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CustomerAgentCompany")
public class CustomerAgentCompany {

    /**
     * 代理商id
     */
    private Long agentId;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 统一社会信用码
     */
    private String companyCreditCode;
}
