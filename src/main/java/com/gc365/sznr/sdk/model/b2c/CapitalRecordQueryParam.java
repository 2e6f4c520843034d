package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 资金记录查询参数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("CapitalRecordQueryParam")
public class CapitalRecordQueryParam {

    /**
     * 页码
     */
    private Integer pageNum;

    /**
     * 每页大小
     */
    private Integer pageSize;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 资金类型
     */
    private String fundType;
}
