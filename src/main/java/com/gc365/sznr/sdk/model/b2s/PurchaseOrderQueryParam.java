package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 采购单查询 请求参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("PurchaseOrderQueryParam")
public class PurchaseOrderQueryParam {
    
    
    /**
     * 采购单号
     */
    private String purchaseOrderNo;
    
    /**
     * 业务单号
     */
    private String businessNo;
    
}
