/*
 * Tests NotifyParser on callbacks made by StandInPlatform. Some callbacks arise as side effects of
 * API calls (pay-and-invoice, customer apply, virtual-account return); the others are built
 * directly with platform.callback. A callback carries the encrypted NotifyBody, the hex checkSum,
 * the path and the timestamp. parse turns these into a NotifyModel whose data is still a JSON
 * string, each convertTo method decodes that data for one callback type, and each typed parse
 * method does both steps in one call. The last tests show that a missing or mismatched checkSum or
 * the wrong platform key throws ApiException, and that reading a callback as another type gives
 * null.
 */
package com.gc365.sznr.sdk.notify;

import com.gc365.sznr.sdk.StandInTestBase;
import com.gc365.sznr.sdk.api.b2c.B2CCustomer;
import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.api.b2s.B2SVirtualAccounts;
import com.gc365.sznr.sdk.exception.ApiException;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskLevel;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskDecisionType;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CustomerApplyParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnParam;
import com.gc365.sznr.sdk.model.notify.CallbackType;
import com.gc365.sznr.sdk.model.notify.NotifyBody;
import com.gc365.sznr.sdk.model.notify.NotifyModel;
import com.gc365.sznr.sdk.model.notify.VirtualAccountRechargeNotify;
import com.gc365.sznr.stub.StandInPlatform;
import com.gc365.sznr.stub.StandInPlatform.Callback;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NotifyParserTest extends StandInTestBase {

    /**
     * takeCallbacks empties the platform's list, so this sees only callbacks made since the
     * previous take, and the last entry is the newest. With no callback, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static Callback lastCallback() {
        List<Callback> callbacks = platform.takeCallbacks();
        return callbacks.get(callbacks.size() - 1);
    }

    private static NotifyModel<String> parse(Callback callback) throws ApiException {
        return NotifyParser.parse(callback.getBody(), callback.getCheckSum(), callback.getPath(),
                callback.getTimestamp());
    }

    private static Callback paidOrderCallback() throws Exception {
        // A business number built from System.nanoTime keeps each order distinct, because the
        // platform's order lookup also matches by business number.
        String no = B2COrders.createV2(OrdersCreateV2Param.builder().businessNo("BIZ-N" + System.nanoTime())
                .totalPrice(BigDecimal.TEN).taxAmount(BigDecimal.ONE).build()).getPurchaseOrderNo();
        B2COrders.payAndInvoiceV2(OrdersPayAndInvoiceV2Param.builder().purchaseOrderNo(no).build());
        // Pay-and-invoice issues the invoice, which records a single order-status-change callback;
        // that callback is the newest one taken here.
        return lastCallback();
    }

    @Test
    void orderStatusChangeOfAPaidOrder() throws Exception {
        Callback callback = paidOrderCallback();
        NotifyModel<String> model = parse(callback);
        // payStatus 1 is paid; the platform builds the callback only after it has set that status.
        assertEquals(1L, NotifyParser.convertToOrderStatusChange(model).getPayStatus());
        // The app id is the one the SDK sent in its request header, which the platform copies into
        // the model.
        assertEquals(APPID, model.getAppId());
        assertNotNull(model.getTimestamp());
        // invoiceStatus 1 is issued, set in the same step that made the callback.
        assertEquals(1L, NotifyParser.parseOrderStatusChange(callback.getBody(), callback.getCheckSum(),
                callback.getPath(), callback.getTimestamp()).getData().getInvoiceStatus());
    }

    @Test
    void customerApplyAuditOfAnApply() throws Exception {
        B2CCustomer.apply(CustomerApplyParam.builder().name("辛公司").creditCode("91310000MA1TEST004").build());
        Callback callback = lastCallback();
        // StandInPlatform marks every apply as admitted (Y) and echoes the request's fields, so
        // the credit code comes back unchanged.
        assertEquals("Y", NotifyParser.convertToCustomerApplyAudit(parse(callback)).getAccessStatue());
        assertEquals("91310000MA1TEST004", NotifyParser.parseCustomerApplyAudit(callback.getBody(),
                callback.getCheckSum(), callback.getPath(), callback.getTimestamp()).getData().getCreditCode());
    }

    @Test
    void returnOfAVirtualAccountReturn() throws Exception {
        B2SVirtualAccounts.returnAmount(VirtualAccountReturnParam.builder().enterpriseName("壬公司")
                .returnAmount(new BigDecimal("8.80")).externalReturnApplyNo("EXT-N1").build());
        Callback callback = lastCallback();
        // The return callback is converted from the stored return record, so the external apply
        // number and the amount both carry through.
        assertEquals("EXT-N1", NotifyParser.convertToReturn(parse(callback)).getExternalReturnApplyNo());
        assertEquals(new BigDecimal("8.80"), NotifyParser.parseVirtualAccountReturn(callback.getBody(),
                callback.getCheckSum(), callback.getPath(), callback.getTimestamp()).getData().getReturnAmount());
    }

    @Test
    void rechargeIntoAccount() throws Exception {
        // No StandInPlatform endpoint raises a recharge callback, so this one is built directly
        // with the SDK's configured service id and app id.
        Callback callback = platform.callback(SERVICE_ID, APPID, CallbackType.RECHARGE_INTO_ACCOUNT,
                VirtualAccountRechargeNotify.builder().transactionNo("R-1").rechargeAmount(new BigDecimal("50.00"))
                        .build());
        assertEquals("R-1", NotifyParser.convertToRecharge(parse(callback)).getTransactionNo());
        // assertEquals on BigDecimal also compares scale, so the parsed amount must keep 50.00; a
        // value of 50 would fail.
        assertEquals(new BigDecimal("50.00"), NotifyParser.parseVirtualAccountRecharge(callback.getBody(),
                callback.getCheckSum(), callback.getPath(), callback.getTimestamp()).getData().getRechargeAmount());
    }

    @Test
    void riskCallbacksKeepTheirTime() throws Exception {
        // A zone-less time with whole seconds; the asserts show it passes through the callback's
        // JSON data unchanged.
        LocalDateTime time = LocalDateTime.of(2026, 12, 3, 14, 15, 16);
        CurrentEventRiskResult current = NotifyParser.convertToCurrentEventRisk(parse(platform.callback(
                SERVICE_ID, APPID, CallbackType.CURRENT_EVENT_RISK, CurrentEventRiskResult.builder()
                        .riskEventNo("E-1").decisionType(CurrentEventRiskDecisionType.BLOCK).occurrenceTime(time)
                        .build())));
        assertEquals(time, current.getOccurrenceTime());
        // The enum survives the data round trip as well as the time.
        assertEquals(CurrentEventRiskDecisionType.BLOCK, current.getDecisionType());
        AfterEventRiskResult after = NotifyParser.convertToAfterEventRisk(parse(platform.callback(
                SERVICE_ID, APPID, CallbackType.AFTER_EVENT_RISK, AfterEventRiskResult.builder()
                        .riskEventNo("E-2").riskLevel(AfterEventRiskLevel.HIGH).riskTime(time).build())));
        assertEquals(time, after.getRiskTime());
    }

    @Test
    void callbackWithoutCheckSumIsRefused() throws Exception {
        Callback callback = paidOrderCallback();
        // A null checkSum is refused with ApiException rather than skipped.
        assertThrows(ApiException.class, () -> NotifyParser.parse(callback.getBody(), null, callback.getPath(),
                callback.getTimestamp()));
    }

    @Test
    void changedDataOrWrongPlatformKeyFailsVerification() throws Exception {
        Callback callback = paidOrderCallback();
        Callback other = paidOrderCallback();
        // The second order's body under the first order's checkSum does not verify, because the
        // checksum covers the encrypted data.
        assertThrows(ApiException.class, () -> NotifyParser.parse(other.getBody(), callback.getCheckSum(),
                callback.getPath(), callback.getTimestamp()));
        // Next, the matching body and checkSum under the wrong key: the service public key cannot
        // verify a signature made with the platform private key.
        configureKeys(StandInPlatform.SERVICE_PUBLIC_KEY);
        try {
            assertThrows(ApiException.class, () -> parse(callback));
        } finally {
            // Restored in finally, so a failed assertion cannot leave the wrong key in place for
            // later tests.
            configureKeys(StandInPlatform.PLATFORM_PUBLIC_KEY);
        }
    }

    @Test
    void callbackOfAnotherTypeGivesNull() throws Exception {
        Callback callback = paidOrderCallback();
        // An order-status callback read as a customer-apply audit gives null instead of throwing,
        // and converting it as a recharge also gives null.
        assertNull(NotifyParser.parseCustomerApplyAudit(callback.getBody(), callback.getCheckSum(),
                callback.getPath(), callback.getTimestamp()));
        assertNull(NotifyParser.convertToRecharge(parse(callback)));
    }
}
