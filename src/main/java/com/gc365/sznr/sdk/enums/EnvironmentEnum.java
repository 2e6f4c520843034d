/*
 * Names where requests go: CUSTOM reads EntpayConfig's base URL on every getUrl call, so a later
 * setBaseUrl takes effect.
 */
package com.gc365.sznr.sdk.enums;

import com.gc365.sznr.sdk.config.EntpayConfig;

/**
 * @description: 环境
 */
public enum EnvironmentEnum {

    // 自定义环境，请求地址取自 EntpayConfig.baseUrl
    CUSTOM;

    /**
     * 获取请求地址
     */
    public String getUrl() {
        return EntpayConfig.getBaseUrl();
    }

}
