/*
 * Encrypts and decrypts with SM2 public-key encryption in C1C3C2 layout. It turns JCA keys into
 * Bouncy Castle parameters through KeyUtil, so it expects the BC key objects that KeyUtil builds.
 * Encryption takes a UTF-8 string and returns Base64, and decryption takes Base64 and returns raw
 * bytes.
 */
package com.gc365.sznr.sdk.util;

import com.gc365.sznr.sdk.exception.SznrException;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Base64;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;

/**
 * 企业支付 SM2 加解密工具类
 *
 * <p>提供基于 SM2 非对称加密算法实现的加密和解密功能，使用 {@link org.bouncycastle.crypto.engines.SM2Engine} 进行加解密操作。</p>
 */
public class EntpayCrypto {

    /**
     * 使用 SM2 公钥加密请求参数， 使用 C1C3C2 加密顺序 对请求参数 JSON 进行加密。
     *
     * @param plainText 待加密请求参数
     * @param publicKey 接收方系统公钥
     */
    public static String sm2Encrypt(String plainText, PublicKey publicKey) throws SznrException {
        try {
            final ECPublicKeyParameters ecPublicKeyParameters = KeyUtil.getECPublicKeyParameters(publicKey);
            // The mode must match the peer's, since C1C2C3 and C1C3C2 order the same parts
            // differently.
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            // The random source picks a fresh ephemeral key, so encrypting the same text twice
            // gives different ciphertexts.
            CipherParameters params = new ParametersWithRandom(ecPublicKeyParameters, new SecureRandom());
            engine.init(true, params);
            byte[] data = plainText.getBytes(StandardCharsets.UTF_8);
            // Output is C1 (a 65-byte uncompressed point), then C3 (a 32-byte SM3 hash), then C2
            // (as long as the input). A 10-byte plaintext gives 107 bytes.
            byte[] cipherData = engine.processBlock(data, 0, data.length);
            return Base64.getEncoder().encodeToString(cipherData);
        } catch (Exception e) {
            throw new SznrException("SM2加密失败", e);
        }
    }

    /**
     * 使用 SM2 私钥解密响应参数，使用 C1C3C2 解密顺序。
     *
     * @param cipherTextBase64 加密后的 Base64 数据
     * @param privateKey       发送方系统私钥
     */
    public static byte[] sm2Decrypt(String cipherTextBase64, PrivateKey privateKey) throws SznrException {
        try {
            final ECPrivateKeyParameters ecPrivateKeyParameters = KeyUtil.getECPrivateKeyParameters(privateKey);
            SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C3C2);
            // Decryption needs no random source, so the private key parameters are passed
            // directly.
            engine.init(false, ecPrivateKeyParameters);
            byte[] cipherData = Base64.getDecoder().decode(cipherTextBase64);
            // A failed SM3 check inside the engine throws and is wrapped below. The caller chooses
            // the charset for the returned bytes.
            return engine.processBlock(cipherData, 0, cipherData.length);
        } catch (Exception e) {
            throw new SznrException("SM2解密失败", e);
        }
    }
}
