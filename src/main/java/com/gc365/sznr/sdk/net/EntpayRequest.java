package com.gc365.sznr.sdk.net;

import com.gc365.sznr.sdk.enums.RequestMethod;

import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 请求实体
 *
 */
@ToString
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
public class EntpayRequest {

    /**
     * 请求头
     */
    @Singular
    private Map<String, String> headers;

    /**
     * 请求路径
     */
    private String path;

    /**
     * 请求方式
     */
    private RequestMethod method;

    /**
     * 请求参数
     */
    private String body;
}
