/*
 * Data holder for the outcome of a red-invoice reversal: the red invoice's identifiers, status and
 * issue time, the original invoice it offsets, amounts documented as negative, failure code and
 * message, and PDF, XML and OFD download paths.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * Lombok supplies accessors, equals, hashCode and toString, plus a no-arg constructor Jackson can
 * use and an all-args constructor taking fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("RedInvoiceResult")
public class RedInvoiceResult {

    /** 红字发票号 */
    private String redInvoiceNo;

    /** 红字发票代码 */
    private String redInvoiceCode;

    /** 红字发票状态:1-冲红成功,2-冲红失败 */
    private Integer redInvoiceStatus;

    /** 红字发票开具时间 */
    private String redInvoiceDate;

    /** 冲红失败的错误码（状态为失败才有值） */
    private String redInvoiceErrorCode;

    /** 冲红失败错误信息 */
    private String redInvoiceErrorMessage;

    /** 原发票号 */
    private String originalInvoiceNo;

    /** 原发票代码 */
    private String originalInvoiceCode;

    /** 发票总金额(负数) */
    private BigDecimal totalAmount;

    /** 不含税金额(负数) */
    private BigDecimal amountWithoutTax;

    /** 税额(负数) */
    private BigDecimal taxAmount;

    /** 冲红原因（状态为失败才有值） */
    private String redPunchReason;

    /** pdf下载路径 */
    private String pdfUrl;

    /** xml下载路径 */
    private String xmlUrl;

    /** ofd下载路径 */
    private String ofdUrl;
}
