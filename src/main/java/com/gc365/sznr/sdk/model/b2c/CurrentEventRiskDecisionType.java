/*
 * Three risk decision levels (remind, warn, block), each carrying a fixed Chinese description
 * returned by getDesc.
 */
package com.gc365.sznr.sdk.model.b2c;

public enum CurrentEventRiskDecisionType {

	 REMIND("提醒"),
	 WARN("预警"),
	 BLOCK("阻断");
	
	private final String desc;
	
	CurrentEventRiskDecisionType(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}
}
