/*
 * Verifies signed platform callbacks and turns their payload into typed business objects, all
 * through static methods that keep no per-call state. The parse methods pass the caller's
 * notifyBody, checkSum, path and timestamp, together with the service id, appid and platform
 * public key read from EntpayConfig, to NotifyHandler.handlerWebhookWithTypedData along with the
 * class that data should take. The convertTo methods work on the NotifyModel<String> that parse
 * returns, so the intended order is parse first, then the converter matching the callbackType.
 * Parse failures surface as ApiException, while the convert methods report failure by returning
 * null. The only shared state is one static Jackson mapper used by the convert methods.
 */
package com.gc365.sznr.sdk.notify;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.gc365.sznr.sdk.common.NotifyHandler;
import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.exception.ApiException;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskResult;
import com.gc365.sznr.sdk.model.notify.CallbackType;
import com.gc365.sznr.sdk.model.notify.CustomerApplyAuditNotify;
import com.gc365.sznr.sdk.model.notify.NotifyBody;
import com.gc365.sznr.sdk.model.notify.NotifyModel;
import com.gc365.sznr.sdk.model.notify.OrderStatusChangeNotify;
import com.gc365.sznr.sdk.model.notify.VirtualAccountRechargeNotify;
import com.gc365.sznr.sdk.model.notify.VirtualAccountReturnNotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通知解析工具类
 * <p>
 * 提供统一的回调验签解析和数据转换能力，供接入方复用。
 * 解析方法调用 SDK 的 handlerWebhookWithTypedData，
 * 解析和验签失败会直接抛出 ApiException。
 * <p>
 * 子方法：从 NotifyModel&lt;String&gt; 的 data（String）转换为对应回调类型实体，
 * 供接入方单独使用（如已获得 data 字符串后单独转换业务对象）。
 * </p>
 */
public class NotifyParser {

    /**
     * Shared logger: the parse methods log callbackType and callbackId on success, and type
     * mismatches and conversion errors are logged too, but a null model or null data returns null
     * silently, so logs are the only way to tell the causes behind a null result apart.
     */
    private static final Logger log = LoggerFactory.getLogger(NotifyParser.class);

    /**
     * Built once at class load and reused by every convert method; registering JavaTimeModule lets
     * java.time fields in the notify entities deserialize, which a bare ObjectMapper rejects.
     * ObjectMapper is thread-safe once configured, so concurrent callbacks may share it as long as
     * no code reconfigures it later.
     */
    private static final ObjectMapper mapper = new ObjectMapper().registerModule(new JavaTimeModule());

    /**
     * 解析通用回调通知（调用 SDK 的 handlerWebhookWithTypedData，data 为 String）
     *
     * @param notifyBody  平台推送的通知 body
     * @param checkSum    平台推送的 checkSum（签名）
     * @param path        path 参数
     * @param timestamp   时间戳
     * @return NotifyModel&lt;String&gt;，data 为 String 类型的原始 JSON 字符串
     * @throws ApiException 当解析或验签失败时抛出
     */
    public static NotifyModel<String> parse(NotifyBody notifyBody, String checkSum, String path, String timestamp)
            throws ApiException {
        try {
            // Only four arguments come from the caller; service id, appid and platform public key
            // are read from EntpayConfig on every call, so that config must be initialised before
            // the first callback arrives. Passing String.class keeps data as text for the
            // convertTo methods to map later.
            NotifyModel<String> notifyModel = NotifyHandler.handlerWebhookWithTypedData(
                    notifyBody,
                    checkSum,
                    EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(),
                    path,
                    timestamp,
                    String.class,
                    EntpayConfig.getPlatformPublicKey());
            // 记录解析成功的日志信息
            log.info("解析通用回调通知，callbackType={}, callbackId={}",
                    notifyModel.getCallbackType(), notifyModel.getCallbackId());
            // No callbackType check happens here, unlike the typed parse methods: any notification
            // the handler accepts is returned, and choosing the matching converter is left to the
            // caller.
            return notifyModel;

        } catch (ApiException e) {
            // 解析或验签失败，直接往上抛ApiException
            throw e;
        } catch (Exception e) {
            // Anything other than ApiException lands here, for example a NullPointerException if
            // the handler returned null and getCallbackType was called on it. The stack trace
            // survives only in this log line, since the ApiException below receives just the code
            // -1 and a message.
            log.error("解析通用回调通知失败: {}", e.getMessage(), e);
            // The message is the prefix plus e.getMessage(); an exception without a message yields
            // the prefix followed by the text "null".
            throw new ApiException(-1, "解析通用回调通知失败: " + e.getMessage());
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为订单状态变更实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 订单状态变更通知实体，失败则返回 null
     */
    public static OrderStatusChangeNotify convertToOrderStatusChange(NotifyModel<String> stringModel) {
        // A null model or null data returns null without any log line, so by return value alone a
        // caller cannot tell this from a type mismatch or a malformed payload.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        // The type check runs before any parsing, so a payload of another callback type is never
        // mapped onto OrderStatusChangeNotify; a null callbackType compares unequal and also
        // yields null.
        if (!CallbackType.ORDER_STATUS_CHANGE.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.ORDER_STATUS_CHANGE.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            // Malformed JSON or a value Jackson cannot map to a field is caught below and turned
            // into null, so parsing errors are not propagated to the caller.
            return mapper.readValue(stringModel.getData(), OrderStatusChangeNotify.class);
        } catch (Exception e) {
            log.error("转换为 OrderStatusChangeNotify 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为充值入账回调实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 充值入账回调实体，失败则返回 null
     */
    public static VirtualAccountRechargeNotify convertToRecharge(NotifyModel<String> stringModel) {
        // Same contract as convertToOrderStatusChange: null input, a callbackType other than the
        // RECHARGE_INTO_ACCOUNT code, or a payload Jackson cannot read all give null, and only the
        // last two are logged.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        if (!CallbackType.RECHARGE_INTO_ACCOUNT.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.RECHARGE_INTO_ACCOUNT.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            // The mapper reads the same data string that parse left untouched, so this works only
            // on models produced with String.class, not on an already typed NotifyModel.
            return mapper.readValue(stringModel.getData(), VirtualAccountRechargeNotify.class);
        } catch (Exception e) {
            log.error("转换为 VirtualAccountRechargeNotify 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为退还通知实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 退还通知实体，失败则返回 null
     */
    public static VirtualAccountReturnNotify convertToReturn(NotifyModel<String> stringModel) {
        // Same three null outcomes as the other converters, keyed on the RETURN_INFO_ACCOUNT code;
        // a recharge notification passed here is rejected at the type check, not at parsing.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        if (!CallbackType.RETURN_INFO_ACCOUNT.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.RETURN_INFO_ACCOUNT.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            return mapper.readValue(stringModel.getData(), VirtualAccountReturnNotify.class);
        } catch (Exception e) {
            log.error("转换为 VirtualAccountReturnNotify 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 解析订单状态变更回调（调用 SDK 的 handlerWebhookWithTypedData）
     *
     * @param notifyBody  平台推送的通知 body
     * @param checkSum    平台推送的 checkSum（签名）
     * @param path        path 参数
     * @param timestamp   时间戳
     * @return NotifyModel&lt;OrderStatusChangeNotify&gt;，callbackType 不符合预期时为 null
     * @throws ApiException 当解析或验签失败时抛出
     */
    public static NotifyModel<OrderStatusChangeNotify> parseOrderStatusChange(NotifyBody notifyBody,
                                                                              String checkSum,
                                                                              String path,
                                                                              String timestamp)
            throws ApiException {
        try {
            // The class argument fixes how data is typed before callbackType is known, so the
            // check below is the only guard that this notification really is an order status
            // change.
            NotifyModel<OrderStatusChangeNotify> notifyModel = NotifyHandler.handlerWebhookWithTypedData(
                    notifyBody,
                    checkSum,
                    EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(),
                    path,
                    timestamp,
                    OrderStatusChangeNotify.class,
                    EntpayConfig.getPlatformPublicKey());

            // 记录解析成功的日志信息
            log.info("解析订单状态变更回调，callbackType={}, callbackId={}",
                    notifyModel.getCallbackType(), notifyModel.getCallbackId());

            // 校验 callbackType 是否符合预期
            if (CallbackType.ORDER_STATUS_CHANGE.getCode().equals(notifyModel.getCallbackType())) {
                return notifyModel;
            } else {
                log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                        CallbackType.ORDER_STATUS_CHANGE.getCode(), notifyModel.getCallbackType());
                // Null here means the handler accepted the notification but it is of another kind;
                // for example, a recharge notification sent to this method ends here instead of
                // raising ApiException, so callers must null-check rather than rely on the
                // exception alone.
                return null;
            }

        } catch (ApiException e) {
            // 解析或验签失败，直接往上抛ApiException
            throw e;
        } catch (Exception e) {
            log.error("解析订单状态变更回调失败: {}", e.getMessage(), e);
            // Same wrapping as in parse: code -1, a method-specific prefix, and the original cause
            // kept only in the log line above.
            throw new ApiException(-1, "解析订单状态变更回调失败: " + e.getMessage());
        }
    }

    /**
     * 解析充值入账回调（调用 SDK 的 handlerWebhookWithTypedData）
     *
     * @param notifyBody  平台推送的通知 body
     * @param checkSum    平台推送的 checkSum（签名）
     * @param path        path 参数
     * @param timestamp   时间戳
     * @return NotifyModel&lt;VirtualAccountRechargeNotify&gt;，callbackType 不符合预期时为 null
     * @throws ApiException 当解析或验签失败时抛出
     */
    public static NotifyModel<VirtualAccountRechargeNotify> parseVirtualAccountRecharge(NotifyBody notifyBody,
                                                                                        String checkSum,
                                                                                        String path,
                                                                                        String timestamp)
            throws ApiException {
        try {
            // The handler types data as VirtualAccountRechargeNotify before the callbackType check
            // below, which alone confirms the notification is a recharge.
            NotifyModel<VirtualAccountRechargeNotify> notifyModel = NotifyHandler.handlerWebhookWithTypedData(
                    notifyBody,
                    checkSum,
                    EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(),
                    path,
                    timestamp,
                    VirtualAccountRechargeNotify.class,
                    EntpayConfig.getPlatformPublicKey());

            // 记录解析成功的日志信息
            log.info("解析充值入账回调，callbackType={}, callbackId={}",
                    notifyModel.getCallbackType(), notifyModel.getCallbackId());

            // 校验 callbackType 是否符合预期
            if (CallbackType.RECHARGE_INTO_ACCOUNT.getCode().equals(notifyModel.getCallbackType())) {
                return notifyModel;
            } else {
                log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                        CallbackType.RECHARGE_INTO_ACCOUNT.getCode(), notifyModel.getCallbackType());
                // A notification whose type is not the RECHARGE_INTO_ACCOUNT code, or has no type
                // at all, returns null here rather than throwing.
                return null;
            }

        } catch (ApiException e) {
            // 解析或验签失败，直接往上抛ApiException
            throw e;
        } catch (Exception e) {
            log.error("解析充值入账回调失败: {}", e.getMessage(), e);
            // Wraps unexpected exceptions the same way as parse, with code -1 and this method's
            // prefix.
            throw new ApiException(-1, "解析充值入账回调失败: " + e.getMessage());
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为当前事件风控结果实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 当前事件风控结果实体，失败则返回 null
     */
    public static CurrentEventRiskResult convertToCurrentEventRisk(NotifyModel<String> stringModel) {
        // Used after parse: pass its NotifyModel<String> here to obtain a CurrentEventRiskResult;
        // null input returns null silently.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        // A model whose callbackType is not the CURRENT_EVENT_RISK code is logged and rejected, so
        // an after-event risk callback passed here gives null.
        if (!CallbackType.CURRENT_EVENT_RISK.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.CURRENT_EVENT_RISK.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            // Any Jackson failure, for example a field type the entity cannot hold, becomes null
            // through the catch below.
            return mapper.readValue(stringModel.getData(), CurrentEventRiskResult.class);
        } catch (Exception e) {
            log.error("转换为 CurrentEventRiskResult 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为事后事件风控结果实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 事后事件风控结果实体，失败则返回 null
     */
    public static AfterEventRiskResult convertToAfterEventRisk(NotifyModel<String> stringModel) {
        // Follows the same null, type-check and parse sequence as the other converters, keyed on
        // the AFTER_EVENT_RISK code.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        if (!CallbackType.AFTER_EVENT_RISK.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.AFTER_EVENT_RISK.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            // Conversion errors are logged with their stack trace and returned as null, never
            // rethrown.
            return mapper.readValue(stringModel.getData(), AfterEventRiskResult.class);
        } catch (Exception e) {
            log.error("转换为 AfterEventRiskResult 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 从 NotifyModel&lt;String&gt; 的 data（String）转换为企业审核结果回调实体
     *
     * @param stringModel 从 parse() 方法获得的 NotifyModel&lt;String&gt;
     * @return 企业审核结果回调实体，失败则返回 null
     */
    public static CustomerApplyAuditNotify convertToCustomerApplyAudit(NotifyModel<String> stringModel) {
        // Same sequence again for the CUSTOMER_APPLY_AUDIT code: null input gives a silent null, a
        // mismatched type a logged null.
        if (stringModel == null || stringModel.getData() == null) {
            return null;
        }

        if (!CallbackType.CUSTOMER_APPLY_AUDIT.getCode().equals(stringModel.getCallbackType())) {
            log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                    CallbackType.CUSTOMER_APPLY_AUDIT.getCode(), stringModel.getCallbackType());
            return null;
        }

        try {
            // A payload that passed the type check can still fail here, for example on malformed
            // JSON, and the caller then sees the same null as for a mismatch.
            return mapper.readValue(stringModel.getData(), CustomerApplyAuditNotify.class);
        } catch (Exception e) {
            log.error("转换为 CustomerApplyAuditNotify 失败: {}", e.getMessage(), e);
            return null;
        }
    }

    /**
     * 解析退还通知回调（调用 SDK 的 handlerWebhookWithTypedData）
     *
     * @param notifyBody  平台推送的通知 body
     * @param checkSum    平台推送的 checkSum（签名）
     * @param path        path 参数
     * @param timestamp   时间戳
     * @return NotifyModel&lt;VirtualAccountReturnNotify&gt;，callbackType 不符合预期时为 null
     * @throws ApiException 当解析或验签失败时抛出
     */
    public static NotifyModel<VirtualAccountReturnNotify> parseVirtualAccountReturn(NotifyBody notifyBody,
                                                                                    String checkSum,
                                                                                    String path,
                                                                                    String timestamp)
            throws ApiException {
        try {
            // Typed to VirtualAccountReturnNotify before the check below, which matches against
            // the RETURN_INFO_ACCOUNT code used by convertToReturn as well.
            NotifyModel<VirtualAccountReturnNotify> notifyModel = NotifyHandler.handlerWebhookWithTypedData(
                    notifyBody,
                    checkSum,
                    EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(),
                    path,
                    timestamp,
                    VirtualAccountReturnNotify.class,
                    EntpayConfig.getPlatformPublicKey());

            // 记录解析成功的日志信息
            log.info("解析退还通知回调，callbackType={}, callbackId={}",
                    notifyModel.getCallbackType(), notifyModel.getCallbackId());

            // 校验 callbackType 是否符合预期
            if (CallbackType.RETURN_INFO_ACCOUNT.getCode().equals(notifyModel.getCallbackType())) {
                return notifyModel;
            } else {
                log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                        CallbackType.RETURN_INFO_ACCOUNT.getCode(), notifyModel.getCallbackType());
                // Returns null for any other callback type, including a null one, after the
                // warning above.
                return null;
            }

        } catch (ApiException e) {
            // 解析或验签失败，直接往上抛ApiException
            throw e;
        } catch (Exception e) {
            log.error("解析退还通知回调失败: {}", e.getMessage(), e);
            // Code -1 with this method's prefix; the cause itself is not attached, only logged.
            throw new ApiException(-1, "解析退还通知回调失败: " + e.getMessage());
        }
    }

    /**
     * 解析企业审核结果回调（调用 SDK 的 handlerWebhookWithTypedData）
     *
     * @param notifyBody  平台推送的通知 body
     * @param checkSum    平台推送的 checkSum（签名）
     * @param path        path 参数
     * @param timestamp   时间戳
     * @return NotifyModel&lt;CustomerApplyAuditNotify&gt;，callbackType 不符合预期时为 null
     * @throws ApiException 当解析或验签失败时抛出
     */
    public static NotifyModel<CustomerApplyAuditNotify> parseCustomerApplyAudit(NotifyBody notifyBody,
                                                                                String checkSum,
                                                                                String path,
                                                                                String timestamp)
            throws ApiException {
        try {
            // Typed to CustomerApplyAuditNotify inside the handler; the type check below decides
            // whether the caller receives it.
            NotifyModel<CustomerApplyAuditNotify> notifyModel = NotifyHandler.handlerWebhookWithTypedData(
                    notifyBody,
                    checkSum,
                    EntpayConfig.getServiceId(),
                    EntpayConfig.getAppid(),
                    path,
                    timestamp,
                    CustomerApplyAuditNotify.class,
                    EntpayConfig.getPlatformPublicKey());

            // 记录解析成功的日志信息
            log.info("解析企业审核结果回调，callbackType={}, callbackId={}",
                    notifyModel.getCallbackType(), notifyModel.getCallbackId());

            // 校验 callbackType 是否符合预期
            if (CallbackType.CUSTOMER_APPLY_AUDIT.getCode().equals(notifyModel.getCallbackType())) {
                return notifyModel;
            } else {
                log.warn("callbackType 不符合预期，预期: {}, 实际: {}",
                        CallbackType.CUSTOMER_APPLY_AUDIT.getCode(), notifyModel.getCallbackType());
                // A verified notification of another type ends here as null, so callers handling
                // several types in one endpoint should call parse and branch on callbackType
                // instead.
                return null;
            }

        } catch (ApiException e) {
            // 解析或验签失败，直接往上抛ApiException
            throw e;
        } catch (Exception e) {
            log.error("解析企业审核结果回调失败: {}", e.getMessage(), e);
            // Same wrapping as the other parse methods: code -1 and a message built from this
            // method's prefix and the original message.
            throw new ApiException(-1, "解析企业审核结果回调失败: " + e.getMessage());
        }
    }
}
