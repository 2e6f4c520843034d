/*
 * Turns an incoming webhook notification into a typed NotifyModel. When a public key is given, the
 * signature is checked first over the still-encrypted data field. The data is then SM2-decrypted
 * with the service private key from EntpayConfig and parsed as NotifyModel<String>, and its inner
 * data string is parsed again into the caller's class. One statically configured ObjectMapper
 * serves both parses, and every failure is raised as ApiException with code -1.
 */
package com.gc365.sznr.sdk.common;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.exception.ApiException;
import com.gc365.sznr.sdk.model.notify.NotifyBody;
import com.gc365.sznr.sdk.model.notify.NotifyModel;
import com.gc365.sznr.sdk.util.EntpayCrypto;
import com.gc365.sznr.sdk.util.EntpaySign;
import com.gc365.sznr.sdk.util.KeyUtil;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 回调通知处理工具类
 *
 * 核心逻辑：
 * 1. 验签通过后：解密 notifyBody.data 字段（SM2解密）
 * 2. 解密拿到的原始JSON先解析为 NotifyModel&lt;String&gt;
 * 3. 用 dataClass 指定的业务类解析其中的 data 字段
 * 4. 最终返回：NotifyModel<业务类> 实例，业务数据自动映射，无需再手动转JSON
 *
 * 注意：dataClass 必须与解密后的业务JSON结构匹配！
 */
public class NotifyHandler {
    private static final Logger log = LoggerFactory.getLogger(NotifyHandler.class);
    private static final ObjectMapper mapper;

    static {
        // Dates use an ISO pattern with offset and GMT+8 as the default zone. Unknown JSON fields
        // are ignored and unknown enum names become null instead of failing the parse; map entries
        // are written in key order.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        mapper = new ObjectMapper()
                .setDateFormat(simpleDateFormat)
                .enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .configure(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS, true);
    }

    /**
     * 解密报文（私有方法）
     *
     * @param data 加密数据
     * @return 解密后的JSON字符串，数据为空时返回 "{}"
     * @throws ApiException 解密失败时抛出异常
     */
    private static String decryptData(String data) throws ApiException {
        // Null or empty data gives "{}", which parses to a NotifyModel with every field null, so
        // the handler returns a model with null data instead of failing.
        if (data == null || data.isEmpty()) {
            return "{}";
        }

        try {
            // The private key is rebuilt from its configured string on each call; any key or
            // decryption error is caught below.
            PrivateKey servicePrivateKey = KeyUtil.generatePrivateKey(EntpayConfig.getServicePrivateKey());
            byte[] plainBytes = EntpayCrypto.sm2Decrypt(data, servicePrivateKey);
            return new String(plainBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            log.error("SM2解密失败: {}", e.getMessage(), e);
            // The ApiException keeps only the cause's message; the stack trace goes to the log.
            throw new ApiException(-1, "SM2解密失败: " + e.getMessage());
        }
    }

    /**
     * 处理Webhook回调通知（指定data字段类型，自动反序列化）
     *
     * 流程：验签 → 解密data字段 → 自动反序列化为指定类型 → 返回业务实体
     *
     * @param notifyBody   Webhook原始请求体（包含加密的data字段）
     * @param sign         签名值
     * @param serviceId    服务ID
     * @param appid        应用ID
     * @param path         请求路径
     * @param timestamp    时间戳
     * @param dataClass    data字段的目标类型Class（如 PurchaseOrderCreateResult.class）
     * @param publicKeyHex 验签公钥
     * @return 解析后的业务实体
     * @throws ApiException 处理失败时抛出异常
     */
    public static <T> NotifyModel<T> handlerWebhookWithTypedData(
            NotifyBody notifyBody,
            String sign,
            Long serviceId,
            String appid,
            String path,
            String timestamp,
            Class<T> dataClass,
            String publicKeyHex) throws ApiException {

        try {
            log.info("收到回调通知原始报文: {}", notifyBody.getData());

            // 1. 加密的data字段
            String encryptedData = notifyBody.getData();

            // 2. 验签（如果提供了公钥，则必须携带签名）
            if (publicKeyHex != null && !publicKeyHex.isEmpty()) {
                // Verification runs only when publicKeyHex is non-empty; in that case a missing
                // sign is rejected before the key is parsed.
                if (sign == null || sign.isEmpty()) {
                    log.error("回调通知缺少签名");
                    throw new ApiException(-1, "回调通知缺少签名");
                }
                PublicKey platformPublicKeyObj = KeyUtil.generatePublicKey(publicKeyHex);
                // The signature covers path, timestamp, serviceId, appid and the encrypted data,
                // so it is checked before decryption and these arguments must match what the
                // request carried.
                boolean verifyResult = EntpaySign.verify(path, timestamp, serviceId, appid,
                        encryptedData, sign, platformPublicKeyObj);
                if (!verifyResult) {
                    log.error("回调通知验签失败");
                    throw new ApiException(-1, "回调通知验签失败");
                }
                log.info("回调通知验签成功");
            }
            // 3. 解密data字段
            String decryptedData = decryptData(encryptedData);
            log.info("回调通知解密报文: {}", decryptedData);

            // 4. 先反序列化为NotifyModel<String>，获取data字符串
            NotifyModel<String> tempModel = mapper.readValue(
                    decryptedData,
                    mapper.getTypeFactory().constructParametricType(NotifyModel.class, String.class));

            // 5. 将data字段反序列化为指定类型
            T typedData = null;
            // An absent or empty inner data string leaves typedData null without a second parse.
            if (tempModel.getData() != null && !tempModel.getData().isEmpty()) {
                // 目标类型为String时直接使用原始data，不再解析
                if (dataClass == String.class) {
                    // The unchecked cast holds because T is String whenever dataClass is
                    // String.class, so the raw inner string is returned as is.
                    typedData =(T) tempModel.getData();
                } else {
                    // Example: inner data {"a":1} with a dataClass that has no field a yields an
                    // instance with default values, because unknown properties are ignored.
                    typedData = mapper.readValue(tempModel.getData(), dataClass);
                }
            }

            // 6. 构建返回结果
            NotifyModel<T> result = new NotifyModel<>();
            // The envelope fields are copied one by one, so any field later added to NotifyModel
            // must be copied here too.
            result.setTimestamp(tempModel.getTimestamp());
            result.setCallbackType(tempModel.getCallbackType());
            result.setAppId(tempModel.getAppId());
            result.setCallbackId(tempModel.getCallbackId());
            result.setRequestId(tempModel.getRequestId());
            result.setData(typedData);

            return result;

        } catch (ApiException e) {
            // Rethrown as is, so that the catch-all below does not wrap signature or decryption
            // errors a second time.
            throw e;
        }catch (JsonProcessingException e) {
            log.error("回调通知解析失败: {}", e.getMessage(), e);
            // Malformed decrypted JSON, or inner data that does not fit dataClass, ends up here.
            throw new ApiException(-1, "Json解析失败，请检查回调通知内容: " + e.getMessage());
        } catch (Exception e) {
            log.error("回调通知处理失败: {}", e.getMessage(), e);
            // Anything else, such as a null notifyBody, is wrapped here with code -1.
            throw new ApiException(-1, "回调通知处理失败: " + e.getMessage());
        }
    }
}
