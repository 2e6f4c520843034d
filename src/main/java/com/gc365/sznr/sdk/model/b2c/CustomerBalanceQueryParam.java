/*
 * Request model holding one credit-code string. Lombok generates its accessors, builder and
 * constructors, and Jackson tags it with a logical type name.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@JsonTypeName("CustomerBalanceQueryParam")
@NoArgsConstructor
@AllArgsConstructor
public class CustomerBalanceQueryParam {

    /**
     * 企业机构代码
     */
    private String creditCode;

}
