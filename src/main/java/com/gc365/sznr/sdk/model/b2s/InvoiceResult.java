package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 开票结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonTypeName("InvoiceResult")
public class InvoiceResult {
    /** 发票开票状态 1、已开票 2、待开票 3、非法企业开票失败 4、冲红 */
    private Integer status;

    /** 发票号码 */
    private String invoiceNo;

    /** 发票时间 */
    private String invoiceDate;

    /** 发票错误代码 */
    private String invoiceErrorCode;

    /** 发票错误信息 */
    private String invoiceErrorMessage;

    /** PDF链接地址 */
    private String pdfUrl;

    /** XML链接地址 */
    private String xmlUrl;

    /** OFD链接地址 */
    private String ofdUrl;

    /** 发票特殊类型 */
    private String invoiceType;

}
