/*
 * Holds the status code, the headers, and either the text body or a stream from one HTTP reply.
 */
package com.gc365.sznr.sdk.net;

import java.io.InputStream;
import java.util.TreeMap;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 响应实体
 *
 */
@ToString
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
public class EntpayResponse {

    private String body;

    /**
     * This initializer only applies to the no-args constructor; a builder-built response with no
     * reply headers has null here.
     */
    private TreeMap<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private int responseCode;

    /**
     * 以流的方式下载
     */
    private InputStream inputStream;
}
