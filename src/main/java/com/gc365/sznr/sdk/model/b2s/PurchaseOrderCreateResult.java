package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 采购单创建 响应参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("PurchaseOrderCreateResult")
public class PurchaseOrderCreateResult {
    
    /**
     * 采购单单号
     */
    private String purchaseOrderNo;
}
