/*
 * Holds the SDK's settings in static fields, so one configuration is shared by every caller in the
 * JVM. The credentials are the service ID, appid, platform public key and service key pair. They
 * can be set one at a time through the setters, or together through setNormalMode, which checks
 * them all before assigning any. HTTP connection settings (three timeouts, pool limits and an
 * optional proxy) have defaults and can be changed at any time. baseUrl, env, proxy and the
 * credentials start as null. None of the fields are synchronized or volatile.
 */
package com.gc365.sznr.sdk.config;

import com.gc365.sznr.sdk.enums.EnvironmentEnum;
import com.gc365.sznr.sdk.exception.SznrException;

import java.security.Security;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The static initializer registers the BouncyCastle provider with java.security.Security, so the
 * provider becomes available as soon as this class is first used.
 */
public class EntpayConfig {

    /**
     * Used only by setNormalMode, to record a successful initialization.
     */
    private static final Logger               log                     = LoggerFactory.getLogger(EntpayConfig.class);

    /**
     * Has no default and stays null until setBaseUrl is called.
     */
    private static String                     baseUrl;
    // 环境
    private static EnvironmentEnum            env;

    // 服务ID
    private static Long                       serviceId;
    // 平台公钥
    private static String                     platformPublicKey;

    // appid
    private static String                     appid;
    // 服务商公钥
    private static String                     servicePublicKey;
    // 服务商私钥
    private static String                     servicePrivateKey;
    // 请求超时配置
    private static int                        connectionRequestTimeout = 20000;
    /**
     * The connect and socket timeouts share the 20000 default of connectionRequestTimeout.
     */
    private static int                        connectTimeout           = 20000;
    private static int                        socketTimeout            = 20000;
    /**
     * Both pool limits default to 100, so a single route may use the whole pool.
     */
    private static int                        maxConnTotal             = 100;
    private static int                        maxConnPerRoute          = 100;
    // 代理服务配置
    private static HttpHost                   proxy;

    /**
     * The only fixed value here; it is final and has no setter.
     */
    public static final String                CONTENT_TYPE            = "application/json";

    static {
        //初始化加密配置
        Security.addProvider(new BouncyCastleProvider());
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * None of the single-field setters validate their input, so they can store null or blank
     * values that setNormalMode would reject.
     */
    public static void setBaseUrl(String baseUrl) {
        EntpayConfig.baseUrl = baseUrl;
    }

    /**
     * 获取环境配置
     */
    public static EnvironmentEnum getEnv() {
        return env;
    }

    public static void setEnv(EnvironmentEnum env) {
        EntpayConfig.env = env;
    }

    /**
     * 设置服务id
     */
    public static void setServiceId(Long serviceId) {
        // Unlike setNormalMode, this accepts null and writes no log line.
        EntpayConfig.serviceId = serviceId;
    }

    public static void setPlatformPublicKey(String platformPublicKey) {
        EntpayConfig.platformPublicKey = platformPublicKey;
    }

    public static void setAppid(String appid) {
        EntpayConfig.appid = appid;
    }

    public static void setServicePublicKey(String servicePublicKey) {
        EntpayConfig.servicePublicKey = servicePublicKey;
    }

    public static void setServicePrivateKey(String servicePrivateKey) {
        EntpayConfig.servicePrivateKey = servicePrivateKey;
    }

    public static String getAppid() {
        return appid;
    }

    public static Long getServiceId() {
        return serviceId;
    }

    public static String getPlatformPublicKey() {
        return platformPublicKey;
    }

    public static String getServicePublicKey() {
        return servicePublicKey;
    }

    public static String getServicePrivateKey() {
        return servicePrivateKey;
    }

    public static int getConnectionRequestTimeout() {
        return connectionRequestTimeout;
    }

    public static void setConnectionRequestTimeout(int connectionRequestTimeout) {
        EntpayConfig.connectionRequestTimeout = connectionRequestTimeout;
    }

    public static int getConnectTimeout() {
        return connectTimeout;
    }

    public static void setConnectTimeout(int connectTimeout) {
        EntpayConfig.connectTimeout = connectTimeout;
    }

    public static int getSocketTimeout() {
        return socketTimeout;
    }

    public static void setSocketTimeout(int socketTimeout) {
        EntpayConfig.socketTimeout = socketTimeout;
    }

    public static int getMaxConnTotal() {
        return maxConnTotal;
    }

    public static void setMaxConnTotal(int maxConnTotal) {
        EntpayConfig.maxConnTotal = maxConnTotal;
    }

    public static int getMaxConnPerRoute() {
        return maxConnPerRoute;
    }

    public static void setMaxConnPerRoute(int maxConnPerRoute) {
        EntpayConfig.maxConnPerRoute = maxConnPerRoute;
    }

    public static HttpHost getProxy() {
        return proxy;
    }

    /**
     * Defaults to null, which means no proxy is configured.
     */
    public static void setProxy(HttpHost proxy) {
        EntpayConfig.proxy = proxy;
    }

    public static void setNormalMode(Long serviceId, String appid, String platformPublicKey, String servicePublicKey,
            String servicePrivateKey)
            throws SznrException {
        // isAnyBlank is true if any string is null, empty or only whitespace; for example, an
        // appid of "  " throws here. The check runs before any assignment, so a failed call leaves
        // the earlier values unchanged.
        if (serviceId == null || StringUtils.isAnyBlank(appid, platformPublicKey, servicePublicKey, servicePrivateKey)) {
            throw new SznrException("初始化参数缺失");
        }
        EntpayConfig.serviceId = serviceId;
        EntpayConfig.appid = appid;
        EntpayConfig.platformPublicKey = platformPublicKey;
        EntpayConfig.servicePublicKey = servicePublicKey;
        EntpayConfig.servicePrivateKey = servicePrivateKey;
        // Only serviceId and appid are logged; the three keys are left out of the message.
        log.info("EntpayConfig 初始化完成，serviceId={}, appid={}", serviceId, appid);
    }

}
