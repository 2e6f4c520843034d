/*
 * An ApiException with a fixed status of -1 and a message asking the caller to check the platform
 * public key.
 */
package com.gc365.sznr.sdk.exception;

public class SignVerificationException extends ApiException {
    private static final long serialVersionUID = 1234665408848078874L;

    public SignVerificationException() {
        super(-1, "验签失败，请确认平台公钥配置是否正确");
    }
}
