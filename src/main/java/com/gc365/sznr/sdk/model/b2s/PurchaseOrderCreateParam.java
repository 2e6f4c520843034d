package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * 采购单创建 请求参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("PurchaseOrderCreateParam")
public class PurchaseOrderCreateParam {
    
    /**
     * 采购单总价（不带税金额，保留小数点后2位）
     */
    private BigDecimal totalPrice;
    
    /**
     * 采购单总金额（保留小数点后2位）
     */
    private BigDecimal taxAmount;
    
    /**
     * 商品列表 购买的商品列表
     */
    private List<OrderProduct> products;
    
    /**
     * 客户名称 组织的名称
     */
    private String customerName;
    
    /**
     * 客户的uscc 组织的统一社会信用代码
     */
    private String customerUscc;
    
    /**
     * 业务单号
     */
    private String businessNo;
    
    /**
     * 附加信息
     */
    private List<AdditionalInfo> additionalInfoList;
    
    /**
     * 采购单净总价
     */
    private BigDecimal netTotalPrice;
}
