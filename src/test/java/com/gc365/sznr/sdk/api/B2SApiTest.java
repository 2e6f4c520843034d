/*
 * Runs the B2S order, invoice and virtual-account calls end to end against the StandInPlatform
 * that StandInTestBase supplies. Two static helpers do the shared work: one creates an order with
 * a fixed customer, price and one product, and the other reads an order back by its purchase order
 * number. Each nested test creates its own order under a distinct business number, so a lookup by
 * business number cannot match another test's order. The asserted codes are those of
 * StandInPlatform's order record: payStatus 1 is paid and 2 is refunded; invoiceStatus 1 is issued
 * and 4 is red-punched.
 */
package com.gc365.sznr.sdk.api;

import com.gc365.sznr.sdk.StandInTestBase;
import com.gc365.sznr.sdk.api.b2s.B2SInvoices;
import com.gc365.sznr.sdk.api.b2s.B2SOrders;
import com.gc365.sznr.sdk.api.b2s.B2SVirtualAccounts;
import com.gc365.sznr.sdk.model.b2s.InvoiceResultParam;
import com.gc365.sznr.sdk.model.b2s.OrderProduct;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderCreateParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderPayParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderQueryParam;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderQueryResult;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderRefundParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountInfoParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnQueryParam;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnQueryResult;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class B2SApiTest extends StandInTestBase {

    /**
     * Returns the purchase order number that the platform assigned. The credit code is sent as
     * customerUscc, and the single product makes productNum come back as 1.
     */
    static String createOrder(String businessNo) throws Exception {
        return B2SOrders.create(PurchaseOrderCreateParam.builder().businessNo(businessNo).customerName("己公司")
                .customerUscc("91310000MA1TEST003").totalPrice(new BigDecimal("56.50"))
                .taxAmount(new BigDecimal("6.50"))
                .products(Collections.singletonList(OrderProduct.builder().productManagementName("小麦").build()))
                .build()).getPurchaseOrderNo();
    }

    /**
     * Queries by purchase order number alone and leaves businessNo unset.
     */
    static PurchaseOrderQueryResult one(String purchaseOrderNo) throws Exception {
        return B2SOrders.queryOne(PurchaseOrderQueryParam.builder().purchaseOrderNo(purchaseOrderNo).build());
    }

    @Nested
    class Orders {

        @Test
        void createdOrderReadsBack() throws Exception {
            String no = createOrder("BIZ-S1");
            PurchaseOrderQueryResult order = one(no);
            // StandInPlatform stores customerUscc under its customerCreditCode alias and copies it
            // back into customerUscc on the one query, so a match shows that the field made the
            // round trip.
            assertEquals("91310000MA1TEST003", order.getCustomerUscc());
            // productNum is the size of the stored product list, and createOrder sends exactly one
            // product.
            assertEquals(1, order.getProductNum());
        }

        @Test
        void payAndInvoiceMarksTheOrderPaid() throws Exception {
            String no = createOrder("BIZ-S2");
            // Pays by business number rather than by purchase order number, so this also checks
            // that the order lookup works by businessNo.
            B2SOrders.payAndInvoice(PurchaseOrderPayParam.builder().businessNo("BIZ-S2").build());
            assertEquals(1, one(no).getPayStatus());
        }

        @Test
        void refundAndRedInvoiceReversesThePayment() throws Exception {
            String no = createOrder("BIZ-S3");
            B2SOrders.payAndInvoice(PurchaseOrderPayParam.builder().purchaseOrderNo(no).build());
            // The order must already be paid; the refund then moves payStatus to 2 and
            // invoiceStatus to 4, red-punched.
            B2SOrders.refundAndRedInvoice(PurchaseOrderRefundParam.builder().purchaseOrderNo(no).reason("质量").build());
            assertEquals(2, one(no).getPayStatus());
            assertEquals(4, one(no).getInvoiceStatus());
        }
    }

    @Nested
    class Invoices {

        @Test
        void invoiceResultOfAPaidOrder() throws Exception {
            String no = createOrder("BIZ-S4");
            B2SOrders.payAndInvoice(PurchaseOrderPayParam.builder().purchaseOrderNo(no).build());
            // invoiceResult answers with a list, and StandInPlatform puts exactly one entry in it
            // for the order. Status 1 is the issued invoice that the pay call produced.
            assertEquals(1, B2SInvoices.invoiceResult(InvoiceResultParam.builder().purchaseOrderNo(no).build())
                    .get(0).getStatus());
        }
    }

    @Nested
    class VirtualAccounts {

        @Test
        void returnIsFoundByReturnQueryAndCountedByInfo() throws Exception {
            // The return is stored under a new transaction number. The query below finds it by the
            // external apply number EXT-1 instead of that transaction number.
            String transactionNo = B2SVirtualAccounts.returnAmount(VirtualAccountReturnParam.builder()
                    .enterpriseName("庚公司").returnAmount(new BigDecimal("20.00")).externalReturnApplyNo("EXT-1")
                    .build()).getTransactionNo();
            VirtualAccountReturnQueryResult result = B2SVirtualAccounts.returnQuery(
                    VirtualAccountReturnQueryParam.builder().externalReturnApplyNo("EXT-1").build());
            assertEquals(transactionNo, result.getTransactionNo());
            assertEquals("SUCCESS", result.getReturnStatus());
            // info adds up every stored return whose enterprise name matches, so 20.00 holds only
            // while no other return exists under 庚公司 on the same platform. The sum starts at ZERO
            // (scale 0), and adding 20.00 gives scale 2, which BigDecimal.equals needs because it
            // compares scale.
            assertEquals(new BigDecimal("20.00"), B2SVirtualAccounts.info(VirtualAccountInfoParam.builder()
                    .enterpriseName("庚公司").build()).getTotalExpenseAmount());
        }
    }
}
