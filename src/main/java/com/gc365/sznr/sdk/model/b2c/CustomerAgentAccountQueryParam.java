package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 客户代理商账号查询实体
 */
@JsonTypeName(value = "CustomerAgentAccountQueryParam")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CustomerAgentAccountQueryParam {
    /**
     * 代理商id
     */
    private Long agentId;

    /**
     * 代理商手机号
     */
    private String agentPhone;

    /**
     * 代理商名称
     */
    private String agentName;

    /**
     * 账号状态
     */
    private Integer accountStatus;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
