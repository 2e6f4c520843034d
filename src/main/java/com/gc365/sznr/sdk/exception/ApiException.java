/*
 * Carries the details of a failed API call: a status code, an error message, a trace ID, the URI
 * pattern and URI, and an ApiError. Its message is not stored in the superclass; getMessage builds
 * it from statusCode and errorMsg. Every field has a setter, so these details can be filled in
 * after construction.
 */
package com.gc365.sznr.sdk.exception;

import com.gc365.sznr.sdk.common.ApiError;

public class ApiException extends SznrException {
    private static final long serialVersionUID = -1213604354826157038L;
    // 状态码
    private int               statusCode;
    // 异常信息
    private String            errorMsg;
    // 链路跟踪ID
    private String            traceId;
    // 请求url
    private String            uriPattern;
    // 请求uri
    private String            uri;
    // error
    private ApiError          error;


    /**
     * 重写 message 方法
     */
    @Override
    public String getMessage() {
        // For example, 404 with "not found" gives "404 not found"; if errorMsg is null, the text
        // becomes "404 null".
        return String.format("%d %s", statusCode, errorMsg);
    }

    public ApiException(int statusCode, String errorMsg) {
        this.statusCode = statusCode;
        this.errorMsg = errorMsg;
        // The two-argument constructor defaults error to ApiError.EMPTY_ERROR rather than null.
        this.error = ApiError.EMPTY_ERROR;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getUriPattern() {
        return uriPattern;
    }

    public String getUri() {
        return uri;
    }

    public ApiError getError() {
        return error;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUriPattern(String uriPattern) {
        this.uriPattern = uriPattern;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setError(ApiError error) {
        this.error = error;
    }

    /**
     * Leaves statusCode at 0, and errorMsg and error at null, until the setters are called.
     */
    public ApiException() {
    }
}
