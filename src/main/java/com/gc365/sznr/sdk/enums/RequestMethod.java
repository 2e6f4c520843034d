package com.gc365.sznr.sdk.enums;

/**
 * @description: 请求方法
 */
public enum RequestMethod {

    // get方法
    GET,
    // post方法
    POST,
    // delete方法
    DELETE,
    // put方法
    PUT,
    // patch方法
    PATCH

}
