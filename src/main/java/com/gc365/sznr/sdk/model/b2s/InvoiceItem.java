package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 商品列表
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonTypeName("InvoiceItem")
public class InvoiceItem {
    /** 优惠/加成政策编码[当明细优惠或加成类型不为空时,必填] */
    private String preferentialPolicyCode;
}
