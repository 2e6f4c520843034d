/*
 * Checks how failing calls surface: an error reply, a reply signed under a key other than the
 * configured platform key, a blank base URL and a blank key each end in a specific exception type.
 */
package com.gc365.sznr.sdk.net;

import com.gc365.sznr.sdk.StandInTestBase;
import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.api.b2c.B2CServiceAccountFund;
import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.exception.ApiException;
import com.gc365.sznr.sdk.exception.SignVerificationException;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.stub.StandInPlatform;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ApiEntityTest extends StandInTestBase {

    /**
     * Runs after every test because some tests replace the base URL or the platform key; without
     * it, later tests would call a blank URL or fail verification.
     */
    @AfterEach
    void restoreConfig() throws Exception {
        EntpayConfig.setBaseUrl("http://127.0.0.1:" + platform.getPort());
        configureKeys(StandInPlatform.PLATFORM_PUBLIC_KEY);
    }

    @Test
    void unknownOrderGivesApiExceptionWithTheErrorCode() {
        ApiException e = assertThrows(ApiException.class, () -> B2COrders.oneV2(
                OrdersQueryOneV2Param.builder().purchaseOrderNo("PO-UNKNOWN").build()));
        assertEquals(404, e.getStatusCode());
        // The 404 is the HTTP status, and the code is read from the JSON error body that the
        // platform sends for an unknown order.
        assertEquals("ORDER_NOT_FOUND", e.getError().getCode());
        // getUri is the request path echoed in the error body's uri field.
        assertEquals("/open-api/ncp-purchase-order/one-v2", e.getUri());
    }

    @Test
    void replySignedByAnotherKeyGivesSignVerificationException() throws Exception {
        // With the service public key configured in place of the platform key, replies signed with
        // the platform private key no longer verify.
        configureKeys(StandInPlatform.SERVICE_PUBLIC_KEY);
        assertThrows(SignVerificationException.class, B2CServiceAccountFund::queryBalance);
    }

    @Test
    void customEnvironmentWithABlankBaseUrlGivesSznrException() {
        // Setting a blank URL does not throw by itself; the SznrException comes when the call is
        // made.
        EntpayConfig.setBaseUrl(" ");
        assertThrows(SznrException.class, B2CServiceAccountFund::queryBalance);
    }

    @Test
    void normalModeWithABlankKeyGivesSznrException() {
        // A blank key is refused at configuration time, before any request is made.
        assertThrows(SznrException.class, () -> EntpayConfig.setNormalMode(1L, "app",
                StandInPlatform.PLATFORM_PUBLIC_KEY, "", StandInPlatform.SERVICE_PRIVATE_KEY));
    }
}
