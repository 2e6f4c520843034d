/*
 * Lombok data holder of four strings that may be left null; instances come from the builder or
 * setters, and Jackson tags it with its type name.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("SupplierQueryParam")
public class SupplierQueryParam {

    private String cardNo;

    private String snCode;

    private String externalIdentityId;

    private String phone;
}
