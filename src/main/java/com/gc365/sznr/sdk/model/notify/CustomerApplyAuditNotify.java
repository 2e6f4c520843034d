package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 企业审核结果通知
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CustomerApplyAuditNotify")
public class CustomerApplyAuditNotify {

    /**
     * 企业名称
     */
    private String name;

    /**
     * 统一社会信用代码
     */
    private String creditCode;

    /**
     * 确认状态（Y是N否）
     */
    private String status;

    /**
     * 接入状态（Y是N否）
     */
    private String accessStatue;

    /**
     * 接入失败原因
     */
    private String accessFailMessage;
}
