/*
 * Pairs a field code and value with attached file records; Lombok supplies accessors and a
 * builder, and Jackson names the type.
 */
package com.gc365.sznr.sdk.model.b2s;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonTypeName("AdditionalInfo")
public class AdditionalInfo {

    private String fieldCode;

    private String fieldValue;

    /**
     * Stays null when the builder or no-argument constructor leaves it unset.
     */
    private List<AdditionalFileInfo> files;
}
