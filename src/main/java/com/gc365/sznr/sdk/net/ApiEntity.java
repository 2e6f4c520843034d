/*
 * Sends every api call. The param's JSON (from CustomizerSerializer) is SM2-encrypted for the
 * platform and sent as {"data": ...}; the path, timestamp, service id, appid and that ciphertext
 * are signed with SM3withSM2 under the service private key and sent in hex beside them in the
 * headers. A 2xx reply carries the platform's timestamp and signature headers over its own
 * {"data": ...}; it is verified under the platform public key, decrypted with the service private
 * key and read as the requested type.
 */
package com.gc365.sznr.sdk.net;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SignVerificationException;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.notify.NotifyBody;
import com.gc365.sznr.sdk.util.CustomizerSerializer;
import com.gc365.sznr.sdk.util.EntpayCrypto;
import com.gc365.sznr.sdk.util.EntpaySign;
import com.gc365.sznr.sdk.util.KeyUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.util.encoders.Hex;

/**
 * 接口请求入口
 */
public class ApiEntity {

    /**
     * 时间戳请求头
     */
    public static final String HEADER_TIMESTAMP = "timestamp";

    /**
     * 服务ID请求头
     */
    public static final String HEADER_SERVICE_ID = "serviceid";

    /**
     * appid请求头
     */
    public static final String HEADER_APPID = "appid";

    /**
     * 签名请求头（十六进制）
     */
    public static final String HEADER_SIGN = "checkSum";

    /**
     * One eagerly created instance serves all callers through getInstance, so its client and
     * mapper are shared by every request.
     */
    private static final ApiEntity INSTANCE = new ApiEntity();

    /**
     * One HTTP client sends every request made through the shared instance.
     */
    private final EntpayHttpClient httpClient = new EntpayHttpClient();

    /**
     * Dates and times are written as text rather than numbers, and reply fields beyond the model
     * are ignored instead of failing the read; this mapper handles the {"data": ...} envelope and
     * the decrypted reply, while request params are turned into JSON by CustomizerSerializer.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static ApiEntity getInstance() {
        return INSTANCE;
    }

    /**
     * Exposed so code outside this class reads JSON with the same date and unknown-field settings.
     */
    public ObjectMapper getMapper() {
        return mapper;
    }

    /**
     * 请求，响应数据为单个对象，clazz 为 Void 时返回 null
     */
    public <T> T request(RequestMethod method, String path, Object param, Map<String, String> headers,
            RequestOptions options, Class<T> clazz) throws SznrException {
        // Handles a single-object reply; with Void.class the reply is still verified but never
        // decrypted.
        return execute(method, path, param, headers, mapper.constructType(clazz));
    }

    /**
     * 请求，响应数据为列表
     */
    public <T> List<T> requestList(RequestMethod method, String path, Object param, Map<String, String> headers,
            RequestOptions options, Class<T> clazz) throws SznrException {
        // Builds List<clazz>, so each element is read as clazz rather than as a map.
        return execute(method, path, param, headers,
                mapper.getTypeFactory().constructCollectionType(List.class, clazz));
    }

    /**
     * 请求，响应数据为分页结果
     */
    public <T> PageResult<T> requestPage(RequestMethod method, String path, Object param,
            Map<String, String> headers, RequestOptions options, Class<T> clazz) throws SznrException {
        // Builds PageResult<clazz>, so the page's list holds clazz objects, for example
        // PageResult<CapitalRecord>.
        return execute(method, path, param, headers,
                mapper.getTypeFactory().constructParametricType(PageResult.class, clazz));
    }

    // RequestOptions is not read: EntpayHttpClient sets no per-request timeout.
    private <R> R execute(RequestMethod method, String path, Object param, Map<String, String> headers,
            JavaType type) throws SznrException {
        try {
            // 无参数时不发送请求体，签名空串
            String encrypted = null;
            String body = null;
            // Encryption must come first because the signature covers the ciphertext, not the
            // plain JSON.
            if (param != null) {
                encrypted = EntpayCrypto.sm2Encrypt(CustomizerSerializer.toJson(param),
                        KeyUtil.generatePublicKey(EntpayConfig.getPlatformPublicKey()));
                body = mapper.writeValueAsString(new NotifyBody(encrypted));
            }
            // The same millisecond string goes into both the signature and the timestamp header,
            // so the two cannot differ.
            String timestamp = String.valueOf(System.currentTimeMillis());
            byte[] sign = EntpaySign.sign(path, timestamp, EntpayConfig.getServiceId(), EntpayConfig.getAppid(),
                    encrypted, KeyUtil.generatePrivateKey(EntpayConfig.getServicePrivateKey()));
            EntpayRequest.EntpayRequestBuilder<?, ?> builder = EntpayRequest.builder()
                    .method(method)
                    .path(path)
                    .body(body)
                    .header(HEADER_TIMESTAMP, timestamp)
                    .header(HEADER_SERVICE_ID, String.valueOf(EntpayConfig.getServiceId()))
                    .header(HEADER_APPID, EntpayConfig.getAppid())
                    .header(HEADER_SIGN, Hex.toHexString(sign));
            if (headers != null) {
                builder.headers(headers);
            }
            EntpayResponse response = httpClient.request(builder.build());

            // 验签：平台私钥对响应的 path、时间戳、serviceid、appid、加密数据签名
            String data = StringUtils.isBlank(response.getBody()) ? null
                    : mapper.readValue(response.getBody(), NotifyBody.class).getData();
            // Verification runs before any decryption, so a reply whose signature fails throws
            // SignVerificationException and is never decrypted; a blank body is verified with null
            // data.
            if (!verify(path, response, data)) {
                throw new SignVerificationException();
            }
            // Void replies and empty data return null without decrypting.
            if (type.hasRawClass(Void.class) || StringUtils.isEmpty(data)) {
                return null;
            }
            // The plaintext is decoded as UTF-8 and read into the requested single, list or page
            // type.
            byte[] plain = EntpayCrypto.sm2Decrypt(data,
                    KeyUtil.generatePrivateKey(EntpayConfig.getServicePrivateKey()));
            return mapper.readValue(new String(plain, StandardCharsets.UTF_8), type);
        } catch (IOException | GeneralSecurityException e) {
            // I/O and crypto failures are rethrown as SznrException, carrying the cause's message.
            throw new SznrException("请求处理失败：" + e.getMessage(), e);
        }
    }

    /**
     * Checks the reply against this request's path and the configured service id and appid; only
     * the timestamp and the signature are taken from the reply's headers.
     */
    private boolean verify(String path, EntpayResponse response, String data) {
        try {
            return EntpaySign.verify(path, response.getHeaders().get(HEADER_TIMESTAMP), EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(), data, response.getHeaders().get(HEADER_SIGN),
                    KeyUtil.generatePublicKey(EntpayConfig.getPlatformPublicKey()));
        } catch (Exception e) {
            // 缺少签名、签名格式错误或公钥错误均视为验签失败
            return false;
        }
    }
}
