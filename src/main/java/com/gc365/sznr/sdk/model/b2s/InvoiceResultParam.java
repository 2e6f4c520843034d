package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 开票结果查询参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("InvoiceResultParam")
public class InvoiceResultParam {

    /**
     * 采购单号
     */
    private String purchaseOrderNo;

    /**
     * 业务单号
     */
    private String businessNo;
}
