/*
 * Pairs a downloaded file's input stream with its file name; Lombok generates accessors, both
 * constructors and an inheritable builder.
 */
package com.gc365.sznr.sdk.common;

import java.io.InputStream;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FileDownloadResponse {
    /**
     * 文件输入流
     */
    private InputStream inputStream;
    /**
     * 文件名称
     */
    private String fileName;
}
