/*
 * Holds the key and IV byte arrays that are used together for one decryption.
 */
package com.gc365.sznr.sdk.net;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * 解密信息
 *
 */
@Data
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
public class DecryptInfo {

    byte[] key;

    byte[] iv;

}
