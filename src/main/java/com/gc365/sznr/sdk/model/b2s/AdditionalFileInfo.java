/*
 * Holds three strings that AdditionalInfo nests in its files list; Lombok generates accessors,
 * equals, builder and both constructors.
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
@JsonTypeName("AdditionalFileInfo")
public class AdditionalFileInfo {

    private String fileName;

    private String fileUrl;

    private String fileFormat;

}
