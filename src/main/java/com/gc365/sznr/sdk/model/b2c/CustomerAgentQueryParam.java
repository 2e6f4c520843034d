package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理商查询实体
 */
@JsonTypeName(value = "CustomerAgentQueryParam")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class CustomerAgentQueryParam {
    /**
     * 代理商姓名
     */
    private String agentName;

    /**
     * 代理商手机号
     */
    private String agentPhone;

    /**
     * 代理商证件号
     */
    private String agentIdCard;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;
}
