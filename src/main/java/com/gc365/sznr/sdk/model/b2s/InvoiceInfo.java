package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 发票参数
 */
@Data
@JsonTypeName(value = "InvoiceInfo")
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class InvoiceInfo {

    /** 开票模式.
     * <p>1：正常开票（有商品）.
     * <p>2：预开票
     * <p>3：纯折扣
     * <p>4：代开
     * <p>5：全额红冲
     * <p>6：兜底代收（无商品）.
     * <p>7：0税率
     */
    private String invoiceBillType;

    /** 收款银行名称 [开票模式.0税率(10),代开(1067),兜底代收(10)必传] */
    private String collectionBank;

    /** 收款账户开户号码 [开票模式 0税率(10),代开(1067),兜底代收(10)必传] */
    private String collectionAccountNo;

    /** 是否展示销方账户. 0：不展示，1：展示，默认不展示 */
    private String showSellerBankAccount;

    /** 是否展示购方账户. 0：不展示，1：展示，默认不展示 */
    private String showBuyerBankAccount;

    /** 备注 */
    private String remark;

    /** 商品列表 */
    private List<InvoiceItem> invoiceItemList;


}
