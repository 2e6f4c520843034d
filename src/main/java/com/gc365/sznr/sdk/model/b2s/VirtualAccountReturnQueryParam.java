package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 虚拟账户还款查询参数
 */

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("VirtualAccountReturnQueryParam")
public class VirtualAccountReturnQueryParam {

    /**
     * 外部还款申请编号
     */
    private String externalReturnApplyNo;

    /**
     * 交易号
     */
    private String transactionNo;

}
