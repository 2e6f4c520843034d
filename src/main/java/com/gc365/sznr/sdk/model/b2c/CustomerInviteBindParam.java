/*
 * Request model holding one customer-name string. Lombok supplies getters, setters, equals, a
 * builder, and no-arg and all-arg constructors.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@JsonTypeName("CustomerInviteBindParam")
@NoArgsConstructor
@AllArgsConstructor
public class CustomerInviteBindParam {

    /**
     * 账号平台名称
     */
    private String customerName;

}
