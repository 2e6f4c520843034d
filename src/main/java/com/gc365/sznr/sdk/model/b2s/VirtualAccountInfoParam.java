package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 虚拟账户信息查询参数
 * @see com.gc365.sznr.sdk.model.b2s
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountInfoParam")
public class VirtualAccountInfoParam {
	/**
	 * 企业名称
	 */
	private String enterpriseName;
	

}
