/*
 * Processing states of an after-event risk event, TO_DO, DOING and DONE, each with a fixed Chinese
 * label read through getDesc.
 */
package com.gc365.sznr.sdk.model.b2c;

/**
 * @description: 事后风控处理状态
 */
public enum AfterEventRiskProcessStatus {

    /**
     * 待处理
     */
    TO_DO("待处理"),

    /**
     * 处理中
     */
    DOING("处理中"),

    /**
     * 已完成
     */
    DONE("已完成");

    private final String desc;

    AfterEventRiskProcessStatus(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
