/*
 * Lombok value object of four strings, where generated equals and hashCode compare every field;
 * build it through the builder or the all-arguments constructor.
 */
package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("BuyerInfo")
public class BuyerInfo {

    private String buyerAddress;

    private String buyerTelephone;

    private String buyerBankName;

    private String buyerBankAccount;
}
