/*
 * Carries optional per-request settings, currently just a timeout.
 */
package com.gc365.sznr.sdk.net;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求参数设置
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class RequestOptions {

    private Integer timeout;

    /**
     * Returns options with every field unset, so timeout is null.
     */
    public static RequestOptions getDefault() {
        return builder().build();
    }

}
