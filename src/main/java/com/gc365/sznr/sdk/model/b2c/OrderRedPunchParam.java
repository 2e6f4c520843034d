package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 绿洲-制单红字过账-参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("OrderRedPunchParam")
public class OrderRedPunchParam {

    /**
     * 临采订单号（采购退货单号）
     *
     */
    private String purchaseOrderNo;

    /**
     * 业务单据号
     *
     */
    private String businessNo;

    /**
     * 退货原因
     *
     */
    private String redPunchReason;

}
