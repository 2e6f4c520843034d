package com.gc365.sznr.sdk.model.notify;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 加密报文体（请求、响应与回调通知共用）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("NotifyBody")
public class NotifyBody {

    /**
     * SM2 加密后的数据（Base64）
     */
    private String data;
}
