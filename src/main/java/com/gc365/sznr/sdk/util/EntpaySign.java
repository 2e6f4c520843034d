/*
 * Signs outgoing requests and verifies incoming notifications with SM3withSM2. Both sides build
 * one plain string from the path, timestamp, service id, appid and the SM2-encrypted body, then
 * sign or verify its UTF-8 bytes. sign returns raw signature bytes, while verify takes the
 * signature as hex, so the caller converts between them. The algorithm is looked up without a
 * named provider, so Bouncy Castle must already be registered, as KeyUtil's static block does.
 */
package com.gc365.sznr.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import org.bouncycastle.util.encoders.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 企业支付数字签名工具类
 */
public class EntpaySign {

    private static final Logger log = LoggerFactory.getLogger(EntpaySign.class);

    /**
     * 签名算法
     */
    private static final String SIGNATURE_ALGORITHM = "SM3withSM2";

    /**
     * 构建签名
     *
     * @param path          请求路径
     * @param timeStamp     时间戳
     * @param serviceId     服务ID
     * @param appid         渠道商appid
     * @param encryptedBody 加密后的请求体字符串
     * @param privateKey    应用私钥
     * @return 签名字节
     */
    public static byte[] sign(String path, String timeStamp, Long serviceId, String appid,
                              String encryptedBody, PrivateKey privateKey) throws NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        String message = buildMessage(path, timeStamp, serviceId, appid, encryptedBody);
        log.info("========== 签名信息 ==========");
        // Logs the exact string that was signed, so it can be compared with the counterparty's
        // string when signatures disagree.
        log.info("签名原文: {}", message);

        // UTF-8 must match the verifier's encoding, or non-ASCII paths or bodies give different
        // bytes.
        return sign(message.getBytes(StandardCharsets.UTF_8), privateKey);
    }

    /**
     * 使用 SM3withSM2 算法对消息签名
     */
    private static byte[] sign(byte[] message, PrivateKey privateKey) throws NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        // This fails with NoSuchAlgorithmException unless a provider offering SM3withSM2 has been
        // registered.
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateKey);
        signature.update(message);
        return signature.sign();
    }

    /**
     * 构建签名消息
     *
     * <p>待签名串拼接顺序：请求路径 -> 时间戳 -> serviceid -> appid -> sm2 加密后的请求体</p>
     *
     * @param path          请求路径
     * @param timestamp     时间戳
     * @param serviceId     服务ID
     * @param appid         渠道商ID
     * @param encryptedBody 加密后的请求体
     * @return 拼接后的原文
     */
    private static String buildMessage(String path, String timestamp, Long serviceId,
                                       String appid, String encryptedBody) {
        // Fields are joined with no separators. For example, path "/a", timestamp "123", serviceId
        // 5, appid "x" and body "abc" give "/a123serviceid=5appid=xsm2=abc". A null path,
        // timestamp, serviceId or appid is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(timestamp);
        // 查询参数拼接
        sb.append("serviceid=").append(serviceId);
        sb.append("appid=").append(appid);
        // A null body is signed the same as an empty one.
        sb.append("sm2=").append(encryptedBody != null ? encryptedBody : "");
        return sb.toString();
    }

    /**
     * 验证签名
     *
     * @param path          原请求路径
     * @param timestamp     时间戳（从 HTTP Header 获取）
     * @param serviceId     服务ID
     * @param appid         渠道商appid
     * @param encryptedBody 加密后的请求体字符串
     * @param signHex       十六进制签名字符串
     * @param publicKey     验签公钥
     * @return 验证是否通过
     */
    public static boolean verify(String path, String timestamp, Long serviceId,
                                 String appid, String encryptedBody,
                                 String signHex, PublicKey publicKey) throws NoSuchAlgorithmException, SignatureException, InvalidKeyException {

        // This builds the same layout as buildMessage, so a change to one must be made in the
        // other.
        String message = buildNotifyMessage(path, timestamp, serviceId, appid, encryptedBody);
        log.info("========== 验签信息 ==========");
        log.info("验签原文: {}", message);

        // Hex.decode throws on an odd length or on non-hex characters instead of returning false.
        byte[] signBytes = Hex.decode(signHex);
        return verify(message.getBytes(StandardCharsets.UTF_8), signBytes, publicKey);
    }

    /**
     * 验证签名
     *
     * @param message   原文数据
     * @param signBytes 签名字节
     * @param publicKey 验签公钥
     * @return 验证是否通过
     */
    private static boolean verify(byte[] message, byte[] signBytes, PublicKey publicKey) throws NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initVerify(publicKey);
        signature.update(message);
        // A mismatch returns false, while a malformed signature encoding may throw
        // SignatureException.
        return signature.verify(signBytes);
    }

    /**
     * 根据通知数据构建待验签消息
     * <p>验签原文: {path}{timestamp}serviceid={serviceid}appid={appid}sm2={sm2}</p>
     *
     * @param notifyPath    请求路径
     * @param timestamp     时间戳
     * @param serviceId     服务ID
     * @param appid         渠道商appid
     * @param encryptedBody 加密后的请求体字符串
     * @return 待验签的原文数据
     */
    private static String buildNotifyMessage(String notifyPath, String timestamp, Long serviceId,
                                             String appid, String encryptedBody) {
        StringBuilder sb = new StringBuilder();
        sb.append(notifyPath);
        sb.append(timestamp);
        sb.append("serviceid=").append(serviceId);
        sb.append("appid=").append(appid);
        sb.append("sm2=").append(encryptedBody != null ? encryptedBody : "");
        return sb.toString();
    }
}
