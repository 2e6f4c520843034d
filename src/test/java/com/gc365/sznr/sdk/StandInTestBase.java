/*
 * JUnit base for tests that need a running platform: the static platform, service id 7 and appid
 * test-app are shared by every test of a subclass. configureKeys lets a test change the platform
 * public key while keeping the service keys.
 */
package com.gc365.sznr.sdk;

import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.enums.EnvironmentEnum;
import com.gc365.sznr.stub.StandInPlatform;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** Starts the stand-in platform on a free loopback port and points EntpayConfig at it. */
public abstract class StandInTestBase {

    protected static final Long SERVICE_ID = 7L;
    protected static final String APPID = "test-app";
    protected static StandInPlatform platform;

    @BeforeAll
    static void startPlatform() throws Exception {
        // The platform is started on port 0 first so that getPort can supply the actual port for
        // the base URL.
        platform = StandInPlatform.start(0);
        EntpayConfig.setEnv(EnvironmentEnum.CUSTOM);
        EntpayConfig.setBaseUrl("http://127.0.0.1:" + platform.getPort());
        configureKeys(StandInPlatform.PLATFORM_PUBLIC_KEY);
    }

    @AfterAll
    static void stopPlatform() {
        platform.stop();
    }

    protected static void configureKeys(String platformPublicKey) throws Exception {
        EntpayConfig.setNormalMode(SERVICE_ID, APPID, platformPublicKey,
                StandInPlatform.SERVICE_PUBLIC_KEY, StandInPlatform.SERVICE_PRIVATE_KEY);
    }
}
