/*
 * Holds one product line of a purchase order as a plain data carrier: goods type, product name,
 * expected quantity and unit, prices with and without tax, tax rate, quality spec, delivery mode
 * and purchase address. No field is derived from another here, so totals and net prices are only
 * what the caller sets.
 */
package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * Lombok generates accessors, equals, hashCode, toString, a builder and both constructors. The
 * no-args constructor lets Jackson create instances, and the type name only takes effect where
 * polymorphic type handling is configured.
 */
@Data
@Builder
@AllArgsConstructor
@JsonTypeName("OrderProduct")
@NoArgsConstructor
public class OrderProduct {
    /**
     * 货物类别名
     */
    private String goodTypeNames;
    /**
     * 产品名称
     */
    private String productManagementName;
    /**
     * 预采购数量
     */
    private BigDecimal expectNumber;
    /**
     * 计量单位
     */
    private String expectUnits;
    /**
     * 预采购单价
     */
    private BigDecimal expectUnitPrice;
    /**
     * 预采购总额
     */
    private BigDecimal expectPrice;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 含税总额
     */
    private BigDecimal taxAmount;
    /**
     * 质量规格
     */
    private String qualitySpec;
    /**
     * 配送方式
     */
    private Integer postMode;
    /**
     * 采购地址区域id
     */
    private String purchaseDistrictId;
    /**
     * 采购详细地址
     */
    private String purchaseAddress;
    /**
     * 采购者需求和说明
     */
    private String demand;
    /**
     * 不含税单价
     */
    private BigDecimal netExpectUnitPrice;
    /**
     * 不含税总价
     */
    private BigDecimal netExpectPrice;

    /**
     * 采购地址省名称
     */
    private String purchaseProvinceName;

    /**
     * 采购地址市名称
     */
    private String purchaseCityName;

    /**
     * 采购地址区域名称
     */
    private String purchaseDistrictName;
}
