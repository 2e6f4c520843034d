/*
 * Wraps a single credit code as a request object, created through Lombok's builder or either
 * constructor.
 */
package com.gc365.sznr.sdk.model.b2c;

import com.fasterxml.jackson.annotation.JsonTypeName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonTypeName("CustomerResultParam")
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class CustomerResultParam {

    /**
     * 统一信用代码
     */
    private String creditCode;

}
