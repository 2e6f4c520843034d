/*
 * Query filter for risk events, holding paging, customer fields, a time window and an event
 * number; Lombok generates accessors, a builder and both constructors.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName(value = "CurrentEventRiskQueryParam")
public class CurrentEventRiskQueryParam {

    /**
     * Boxed Integer, so an unset page value stays null instead of zero.
     */
    private Integer pageNum;
    private Integer pageSize;
    private String customerName;
    private String customerCreditCode;
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private String riskEventNo;

}
