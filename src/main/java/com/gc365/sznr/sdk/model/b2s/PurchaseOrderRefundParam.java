package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 采购货品订单OR采购商城订单取消重提
 * @see com.gc365.sznr.sdk.model.b2s
 *
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("PurchaseOrderRefundParam")
public class PurchaseOrderRefundParam {
	
	  /**
	   * 采购订单编码
	   */
		private String purchaseOrderNo;

	  /**
	   * 业务编码
	   */
		private String businessNo;
		/**
		 * 原因
		 */
		private String reason;
}
