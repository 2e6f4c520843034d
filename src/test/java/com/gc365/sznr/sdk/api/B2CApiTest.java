/*
 * Drives each B2C API wrapper through the encrypted, signed request path against StandInPlatform
 * and checks the replies. Three helpers create, pay and read one order by purchase number, and
 * nested groups cover orders, invoices, customers, agent lists, and funds, supplier and risk
 * queries. Each test that creates an order uses its own business number, so lookups by business
 * number name one order.
 */
package com.gc365.sznr.sdk.api;

import com.gc365.sznr.sdk.StandInTestBase;
import com.gc365.sznr.sdk.api.b2c.B2CAfterEventRisk;
import com.gc365.sznr.sdk.api.b2c.B2CCurrentEventRisk;
import com.gc365.sznr.sdk.api.b2c.B2CCustomer;
import com.gc365.sznr.sdk.api.b2c.B2CCustomerAgent;
import com.gc365.sznr.sdk.api.b2c.B2CInvoice;
import com.gc365.sznr.sdk.api.b2c.B2COrders;
import com.gc365.sznr.sdk.api.b2c.B2CServiceAccountFund;
import com.gc365.sznr.sdk.api.b2c.B2CSupplier;
import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskQueryParam;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CapitalRecord;
import com.gc365.sznr.sdk.model.b2c.CapitalRecordQueryParam;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskQueryParam;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CustomerAgent;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentAccount;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentAccountQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentCompany;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentCompanyQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerApplyParam;
import com.gc365.sznr.sdk.model.b2c.CustomerBalanceQueryParam;
import com.gc365.sznr.sdk.model.b2c.CustomerInviteBindParam;
import com.gc365.sznr.sdk.model.b2c.CustomerResultParam;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoParam;
import com.gc365.sznr.sdk.model.b2c.OrderRedPunchParam;
import com.gc365.sznr.sdk.model.b2c.OrdersBatchQueryParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCancelParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrlParam;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResult;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResultParam;
import com.gc365.sznr.sdk.model.b2c.SupplierQueryParam;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class B2CApiTest extends StandInTestBase {

    /**
     * Builds an order without products, totalling 113.00 with 13.00 tax, and returns the purchase
     * number the platform assigned.
     */
    static String createOrder(String businessNo) throws Exception {
        return B2COrders.createV2(OrdersCreateV2Param.builder().businessNo(businessNo).customerName("甲公司")
                .customerCreditCode("91310000MA1TEST001").totalPrice(new BigDecimal("113.00"))
                .taxAmount(new BigDecimal("13.00")).build()).getPurchaseOrderNo();
    }

    /**
     * Sends only the purchase number; the tests then expect payStatus and invoiceStatus of 1.
     */
    static void pay(String purchaseOrderNo) throws Exception {
        B2COrders.payAndInvoiceV2(OrdersPayAndInvoiceV2Param.builder().purchaseOrderNo(purchaseOrderNo).build());
    }

    static OrdersQueryOneV2 one(String purchaseOrderNo) throws Exception {
        return B2COrders.oneV2(OrdersQueryOneV2Param.builder().purchaseOrderNo(purchaseOrderNo).build());
    }

    @Nested
    class Orders {

        @Test
        void createdOrderReadsBackByBusinessNo() throws Exception {
            // The order is read back by business number alone, so the platform must map BIZ-C1 to
            // the purchase number it issued; a new order has payStatus 0.
            String no = createOrder("BIZ-C1");
            OrdersQueryOneV2 order = B2COrders.oneV2(OrdersQueryOneV2Param.builder().businessNo("BIZ-C1").build());
            assertEquals(no, order.getPurchaseOrderNo());
            // BigDecimal.equals also compares scale, so the total must come back as 113.00; a
            // value of 113 or 113.0 would fail.
            assertEquals(new BigDecimal("113.00"), order.getTotalPrice());
            assertEquals(0, order.getPayStatus());
        }

        @Test
        void payAndInvoiceMarksTheOrderPaidAndInvoiced() throws Exception {
            String no = createOrder("BIZ-C2");
            pay(no);
            assertEquals(1, one(no).getPayStatus());
            assertEquals(1, one(no).getInvoiceStatus());
        }

        @Test
        void cancelMarksTheOrderCanceled() throws Exception {
            String no = createOrder("BIZ-C3");
            // Cancel is keyed by business number and checked by purchase number, so both must name
            // the same order.
            B2COrders.cancel(OrdersCancelParam.builder().businessNo("BIZ-C3").build());
            assertTrue(one(no).getCanceled());
        }

        @Test
        void receiptUrlNamesTheOrder() throws Exception {
            String no = createOrder("BIZ-C4");
            // Checks only that the receipt URL contains the purchase number.
            assertTrue(B2COrders.receiptUrl(OrdersReceiptUrlParam.builder()
                    .purchaseOrderNo(no).build()).getReceiptUrl().contains(no));
        }

        @Test
        void listV2FindsOrdersByEitherNumber() throws Exception {
            String first = createOrder("BIZ-C5");
            String second = createOrder("BIZ-C6");
            // Purchase numbers [first] and business numbers [BIZ-C6, BIZ-NONE] are combined: first
            // matches by purchase number, second matches by business number, and BIZ-NONE matches
            // nothing, which gives 2 rather than an error.
            List<OrdersQueryOneV2> list = B2COrders.listV2(OrdersBatchQueryParam.builder()
                    .purchaseOrderNos(Collections.singletonList(first))
                    .businessNos(Arrays.asList("BIZ-C6", "BIZ-NONE")).build());
            assertEquals(2, list.size());
            assertTrue(list.stream().anyMatch(o -> o.getPurchaseOrderNo().equals(second)));
        }
    }

    @Nested
    class Invoice {

        @Test
        void infoReportsThePaidOrdersInvoice() throws Exception {
            String no = createOrder("BIZ-I1");
            pay(no);
            InvoiceInfo info = B2CInvoice.info(InvoiceInfoParam.builder().purchaseOrderNo(no).build());
            assertNotNull(info.getInvoiceNo());
            // The amount without tax, 100.00, is the 113.00 total minus 13.00 tax, with scale 2 as
            // BigDecimal.equals requires.
            assertEquals(new BigDecimal("100.00"), info.getAmountWithoutTax());
        }

        @Test
        void manualRetrySendsNoBodyAndFindsTheOrder() throws Exception {
            String no = createOrder("BIZ-I2");
            // The order is not paid first; after the retry its invoiceStatus is 2, unlike the 1
            // that payAndInvoiceV2 leaves.
            B2CInvoice.manualRetry(no);
            assertEquals(2, one(no).getInvoiceStatus());
        }

        @Test
        void redPunchIsReportedByRedInvoiceResult() throws Exception {
            String no = createOrder("BIZ-I3");
            pay(no);
            B2CInvoice.orderRedPunch(OrderRedPunchParam.builder().purchaseOrderNo(no).redPunchReason("退货").build());
            // The red punch is sent by purchase number, but its result is read by business number
            // BIZ-I3.
            RedInvoiceResult red = B2CInvoice.redInvoiceResult(RedInvoiceResultParam.builder().businessNo("BIZ-I3").build());
            assertEquals(1, red.getRedInvoiceStatus());
            // The red invoice total is the order's 113.00 negated, and the reason comes back as
            // sent.
            assertEquals(new BigDecimal("-113.00"), red.getTotalAmount());
            assertEquals("退货", red.getRedPunchReason());
        }
    }

    @Nested
    class Customer {

        @Test
        void appliedCustomerHasAResultAndABalance() throws Exception {
            B2CCustomer.apply(CustomerApplyParam.builder().name("乙公司").creditCode("91310000MA1TEST002")
                    .contactName("张三").build());
            // Result and balance are both read by the credit code used in apply, and they must
            // return the contact and company names given there.
            assertEquals("张三", B2CCustomer.result(CustomerResultParam.builder().creditCode("91310000MA1TEST002")
                    .build()).getContactName());
            assertEquals("乙公司", B2CCustomer.queryBalance(CustomerBalanceQueryParam.builder()
                    .creditCode("91310000MA1TEST002").build()).getName());
        }

        @Test
        void inviteBindIsAccepted() throws Exception {
            // Passes as long as inviteBind returns without throwing; nothing is asserted about its
            // reply.
            B2CCustomer.inviteBind(CustomerInviteBindParam.builder().customerName("丙公司").build());
        }
    }

    @Nested
    class CustomerAgentLists {

        @Test
        void agentCompanyAndAccountListsAreRead() throws Exception {
            // The call carries page fields but returns a plain List, and the first agent must
            // carry the agent name that was sent.
            List<CustomerAgent> agents = B2CCustomerAgent.getCustomerAgentList(CustomerAgentQueryParam.builder()
                    .agentName("李四").pageNum(1).pageSize(10).build());
            assertEquals("李四", agents.get(0).getAgentName());
            // The first agent's id feeds the company query, so this step needs a non-empty agent
            // list.
            List<CustomerAgentCompany> companies = B2CCustomerAgent.getCustomerAgentCompanyList(
                    CustomerAgentCompanyQueryParam.builder().agentId(agents.get(0).getAgentId()).companyName("丁公司").build());
            assertEquals("丁公司", companies.get(0).getCompanyName());
            List<CustomerAgentAccount> accounts = B2CCustomerAgent.getCustomerAgentAccountList(
                    CustomerAgentAccountQueryParam.builder().agentId(9L).accountStatus(1).build());
            // The agent id 9 sent in the query must come back on the first account.
            assertEquals(9L, accounts.get(0).getAgentId());
        }
    }

    @Nested
    class FundsSupplierAndRisk {

        @Test
        void serviceAccountBalanceNeedsNoParam() throws Exception {
            // queryBalance takes no param, and the expected service name is the appid test-app
            // that StandInTestBase configures.
            assertEquals(APPID, B2CServiceAccountFund.queryBalance().getServiceName());
        }

        @Test
        void capitalRecordsComeAsAPage() throws Exception {
            PageResult<CapitalRecord> page = B2CServiceAccountFund.queryCapitalRecord(CapitalRecordQueryParam
                    .builder().pageNum(2).pageSize(5).fundType("RECHARGE").build());
            // Page number 2 and fundType RECHARGE sent in the query must come back in the page and
            // in its first record.
            assertEquals(2, page.getPageNum());
            assertEquals("RECHARGE", page.getList().get(0).getFundType());
        }

        @Test
        void supplierInfoIsQueried() throws Exception {
            assertEquals("SN01", B2CSupplier.querySupplierInfo(SupplierQueryParam.builder().snCode("SN01").build())
                    .getSnCode());
        }

        @Test
        void currentEventRiskQueryWithATimeWindow() throws Exception {
            LocalDateTime start = LocalDateTime.of(2026, 12, 1, 8, 30);
            PageResult<CurrentEventRiskResult> page = B2CCurrentEventRisk.query(CurrentEventRiskQueryParam.builder()
                    .pageNum(1).pageSize(20).customerName("戊公司").startTime(start).endTime(start.plusDays(7)).build());
            // Page size 20 and the 08:30 start must come back unchanged, the start as the first
            // result's occurrenceTime, so a LocalDateTime survives the JSON round trip both ways.
            assertEquals(20, page.getPageSize());
            assertEquals(start, page.getList().get(0).getOccurrenceTime());
        }

        @Test
        void afterEventRiskQueryByOrder() throws Exception {
            LocalDateTime start = LocalDateTime.of(2026, 11, 2, 9, 0);
            // Only the purchase number and start time are set; page number, page size and end time
            // stay null.
            PageResult<AfterEventRiskResult> page = B2CAfterEventRisk.query(AfterEventRiskQueryParam.builder()
                    .purchaseOrderNo("PO-X").startTime(start).build());
            assertEquals("PO-X", page.getList().get(0).getPurchaseOrderNo());
            // The 09:00 start must come back as the first result's riskTime.
            assertEquals(start, page.getList().get(0).getRiskTime());
        }
    }
}
