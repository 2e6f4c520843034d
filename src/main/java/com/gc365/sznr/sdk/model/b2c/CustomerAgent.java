package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理商信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CustomerAgent")
public class CustomerAgent {

    /**
     * 代理商id
     */
    private Long agentId;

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
}
