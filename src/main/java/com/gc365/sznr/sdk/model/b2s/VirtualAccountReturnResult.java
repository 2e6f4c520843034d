/*
 * Carries only the transaction number returned for a virtual account return request. Lombok
 * supplies accessors, both constructors and a builder.
 */
package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonTypeName("VirtualAccountReturnResult")
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class VirtualAccountReturnResult {

  /** 交易号 */
  private String transactionNo;

}
