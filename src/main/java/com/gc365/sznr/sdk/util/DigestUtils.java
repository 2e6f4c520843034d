/*
 * Computes message digests. SM3 runs through Bouncy Castle over a byte array or a whole file, and
 * the file variant returns lowercase hex. SHA-256 and SHA-512 run through the JDK MessageDigest
 * over a string's UTF-8 bytes and return raw bytes.
 */
package com.gc365.sznr.sdk.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.util.encoders.Hex;

public class DigestUtils {
    /**
     * 计算 SM3 摘要
     *
     * @param input 输入数据
     * @return SM3 摘要
     */
    public static byte[] sm3(byte[] input) {
        SM3Digest sm3Digest = new SM3Digest();
        sm3Digest.update(input, 0, input.length);
        // SM3 always yields a 32-byte digest, so the buffer is sized from the engine.
        byte[] ret = new byte[sm3Digest.getDigestSize()];
        sm3Digest.doFinal(ret, 0);
        return ret;
    }

    /**
     * 计算 SM3 摘要
     *
     * @param file 文件
     * @return SM3 摘要
     */
    public static String sm3(File file) {
        try {
            // The whole file is read into memory. Any IOException, not only a missing file, is
            // rethrown as IllegalArgumentException.
            byte[] bytes = sm3(FileUtils.readFileToByteArray(file));
            return Hex.toHexString(bytes);
        } catch (IOException e) {
            throw new IllegalArgumentException("文件不存在", e);
        }
    }

    public static byte[] sha256(String text) {
        return digest(text, "SHA-256");
    }

    public static byte[] sha512(String text) {
        return digest(text, "SHA-512");
    }

    private static byte[] digest(String strText, String algorithm) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            // The text is encoded as UTF-8, so the same string gives the same digest on every
            // platform.
            messageDigest.update(strText.getBytes(StandardCharsets.UTF_8));
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("当前环境不支持" + algorithm + "摘要算法", e);
        }
    }
}
