package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.gc365.sznr.sdk.model.b2s.OrderProduct;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * 临采订单信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("OrdersQueryOneV2")
public class OrdersQueryOneV2 {

    /**
     * 临采订单号
     */
    private String purchaseOrderNo;

    /**
     * 业务单据号
     */
    private String businessNo;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户统一社会信用代码
     */
    private String customerCreditCode;

    /**
     * 订单总价
     */
    private BigDecimal totalPrice;

    /**
     * 订单税额
     */
    private BigDecimal taxAmount;

    /**
     * 支付状态
     */
    private Integer payStatus;

    /**
     * 开票状态
     */
    private Integer invoiceStatus;

    /**
     * 是否已取消
     */
    private Boolean canceled;

    /**
     * 商品列表
     */
    private List<OrderProduct> products;
}
