/*
 * The README's short example: creates a B2C order, reads it back and pays it, against the stand-in
 * platform (stubs/) that README's command starts; then parses the callback the payment made.
 */
package com.gc365.sznr.example;

import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.enums.EnvironmentEnum;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.sdk.model.b2s.OrderProduct;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.EntpayHttpClient;
import com.gc365.sznr.sdk.net.EntpayRequest;
import com.gc365.sznr.sdk.notify.NotifyParser;
import com.gc365.sznr.stub.StandInPlatform;

import java.math.BigDecimal;
import java.util.Collections;

public class Example {

    public static void main(String[] args) throws Exception {
        // Choosing CUSTOM makes every request URL come from EntpayConfig's base URL, so both
        // settings must be in place before the first API call; with no argument the loopback
        // address on port 8090 is used.
        EntpayConfig.setEnv(EnvironmentEnum.CUSTOM);
        EntpayConfig.setBaseUrl(args.length > 0 ? args[0] : "http://127.0.0.1:8090");
        // Service id 1 and appid example-app go into every signed request, and ApiEntity encrypts
        // with the platform public key and signs and decrypts with the service private key, so
        // these must be set before createV2.
        EntpayConfig.setNormalMode(1L, "example-app", StandInPlatform.PLATFORM_PUBLIC_KEY,
                StandInPlatform.SERVICE_PUBLIC_KEY, StandInPlatform.SERVICE_PRIVATE_KEY);

        // The current time in milliseconds makes the business number differ on each run; the order
        // totals 113.00, of which 13.00 is tax.
        OrdersCreateV2 created = B2COrders.createV2(OrdersCreateV2Param.builder()
                .businessNo("BIZ-" + System.currentTimeMillis())
                .customerName("示例农业有限公司")
                .customerCreditCode("91310000MA1EXAMPLE")
                .totalPrice(new BigDecimal("113.00"))
                .taxAmount(new BigDecimal("13.00"))
                .products(Collections.singletonList(OrderProduct.builder()
                        .productManagementName("大米").expectNumber(BigDecimal.TEN).expectUnits("kg").build()))
                .build());
        // One query keyed by the purchase number that createV2 returned serves both reads, before
        // and after payment.
        OrdersQueryOneV2Param query = OrdersQueryOneV2Param.builder()
                .purchaseOrderNo(created.getPurchaseOrderNo()).build();
        System.out.println("created:   " + B2COrders.oneV2(query));
        B2COrders.payAndInvoiceV2(OrdersPayAndInvoiceV2Param.builder()
                .purchaseOrderNo(created.getPurchaseOrderNo()).build());
        System.out.println("paid:      " + B2COrders.oneV2(query));

        // A real platform POSTs the callback to the caller; the stand-in hands it back on request.
        String callbacks = new EntpayHttpClient().request(EntpayRequest.builder()
                .method(RequestMethod.GET).path("/stub/callbacks").build()).getBody();
        // The callbacks are fetched straight through EntpayHttpClient, outside ApiEntity's
        // encrypt-and-sign path, and the JSON array is read with ApiEntity's shared mapper.
        for (StandInPlatform.Callback callback : ApiEntity.getInstance().getMapper()
                .readValue(callbacks, StandInPlatform.Callback[].class)) {
            System.out.println("callback:  " + NotifyParser.parseOrderStatusChange(callback.getBody(),
                    callback.getCheckSum(), callback.getPath(), callback.getTimestamp()));
        }
    }
}
