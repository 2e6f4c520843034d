/*
 * Request object that names an invoice by number and code, along with purchase and delivery order
 * numbers. It does no checking, so the builder accepts any mix of null fields.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonTypeName("InvoiceInfoParam")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class InvoiceInfoParam {
    /**
     * Both invoice fields are plain strings, so any leading zeros are kept exactly as given.
     */
    private String invoiceNo;
    private String invoiceCode;
    /**
     * 采购单号（客户自定义发送，发货单、采购单号不能都为空，校验一个就可以）
     */
    private String purchaseOrderNo;
    /**
     * 物料发货单号（由接口提供方对接口调用方开放的，发货单、采购单号不能都为空，校验一个就可以）【备注】 客户发送物料发货单号供提供方查询时物料单号之间英文逗号隔开，批量提交时批次号之间英文逗号隔开
     */
    private String businessNo;

}
