package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 绿洲-临采订单批量查询-参数
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonTypeName("OrdersBatchQueryParam")
public class OrdersBatchQueryParam {

    /**
     * 临采订单号
     *
     */
    private List<String> purchaseOrderNos;
    /**
     * 业务单据号
     *
     */
    private List<String> businessNos;

}
