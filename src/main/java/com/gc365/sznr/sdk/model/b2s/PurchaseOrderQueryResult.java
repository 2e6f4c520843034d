package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * 采购订单信息
 * @see com.gc365.sznr.sdk.model.b2s
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("PurchaseOrderQueryResult")
public class PurchaseOrderQueryResult {
    /**
     * 采购订单编码
     */
    private String purchaseOrderNo;
    /**
     * 支付回执信息
     */
    private String payMsg;
    /**
     * 支付时间
     */
    private String payTime;
    /**
     * 发票缴纳时间
     */
    private String receiptPaymentsTime;
    /**
     * 发票状态
     */
    private Integer invoiceStatus;
    /**
     * 发票下载信息
     */
    private String invoiceMsg;
    /**
     * 采购订单总金额（含税）
     */
    private BigDecimal totalPrice;
    /**
     * 采购订单总税额
     */
    private BigDecimal taxAmount;
    /**
     * 采购订单总商品量
     */
    private Integer productNum;
    /**
     * 采购订单商品信息
     */
    private List<OrderProduct> products;

    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 客户统一社会信用代码
     */
    private String customerUscc;

    /**
     * 支付状态
     */
    private Integer payStatus;
}
