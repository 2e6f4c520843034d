package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 回调通知内容
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("NotifyModel")
public class NotifyModel<T> {

    /**
     * 通知时间
     */
    private Date timestamp;

    /**
     * 回调类型，见 {@link CallbackType#getCode()}
     */
    private String callbackType;

    /**
     * 应用ID
     */
    private String appId;

    /**
     * 回调ID
     */
    private String callbackId;

    /**
     * 请求ID
     */
    private String requestId;

    /**
     * 业务数据
     */
    private T data;
}
