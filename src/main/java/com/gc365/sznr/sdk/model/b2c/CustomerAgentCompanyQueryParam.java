package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理商账号管理的公司查询实体
 */
@JsonTypeName(value = "CustomerAgentCompanyQueryParam")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CustomerAgentCompanyQueryParam {
    /**
     * 代理商id
     */
    private Long agentId;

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
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
