/*
 * The SDK's checked base exception; each of its four constructors passes the message and cause
 * straight to Exception, and ApiException extends it.
 */
package com.gc365.sznr.sdk.exception;

public class SznrException extends Exception {

    private static final long serialVersionUID = -995195907945808528L;

    public SznrException() {
        super();
    }

    public SznrException(String message) {
        super(message);
    }

    public SznrException(String message, Throwable cause) {
        super(message, cause);
    }

    public SznrException(Throwable cause) {
        super(cause);
    }
}
