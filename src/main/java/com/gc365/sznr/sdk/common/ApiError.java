/*
 * Holds an API error's code, description and free-form detail, with Lombok getters, setters and
 * toString.
 */
package com.gc365.sznr.sdk.common;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
public class ApiError {
    private String code;
    private String desc;
    private Object detail;

    public static ApiError EMPTY_ERROR = new ApiError();
}
