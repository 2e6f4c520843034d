package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绿洲-支付临采订单-参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("OrdersPayAndInvoiceParam")
public class OrdersPayAndInvoiceParam {

    /**
     * 临采订单号（采购退货单号）
     *
     */
    private String purchaseOrderNo;

    /**
     * 忽视临采订单风控信息
     *
     */
    private Boolean ignoreRiskRemind;

}
