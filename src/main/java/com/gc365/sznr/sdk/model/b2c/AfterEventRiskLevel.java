/*
 * Three after-event risk levels, HIGH, MIDDLE and LOW, each with a fixed Chinese label returned by
 * getDesc.
 */
package com.gc365.sznr.sdk.model.b2c;

/**
 * @description: 事后风控风险等级类型
 */
public enum AfterEventRiskLevel {

    /**
     * 高风险
     */
    HIGH("高风险"),

    /**
     * 中风险
     */
    MIDDLE("中风险"),

    /**
     * 低风险
     */
    LOW("低风险");

    private final String desc;

    AfterEventRiskLevel(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

}
