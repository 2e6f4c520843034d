package com.gc365.sznr.sdk.net;

import java.io.File;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * 文件请求请求
 *
 */
@ToString
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
public class EntpayMultipartRequest extends EntpayRequest {

    /**
     * 文件参数名称
     */
    private String fileFormName;

    /**
     * 文件
     */
    private File file;

    /**
     * 请求参数名，如果请求参数中包含 body参数，此参数应该存在
     */
    private String formName;
}
