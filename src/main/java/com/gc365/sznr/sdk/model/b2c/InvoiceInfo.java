package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 发票信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("InvoiceInfo")
public class InvoiceInfo {

    /**
     * 采购单号
     */
    private String purchaseOrderNo;

    /**
     * 业务单号
     */
    private String businessNo;

    /**
     * 发票号
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票状态
     */
    private Integer invoiceStatus;

    /**
     * 发票开具时间
     */
    private String invoiceDate;

    /**
     * 发票总金额
     */
    private BigDecimal totalAmount;

    /**
     * 不含税金额
     */
    private BigDecimal amountWithoutTax;

    /**
     * 税额
     */
    private BigDecimal taxAmount;

    /**
     * pdf下载路径
     */
    private String pdfUrl;

    /**
     * xml下载路径
     */
    private String xmlUrl;

    /**
     * ofd下载路径
     */
    private String ofdUrl;
}
