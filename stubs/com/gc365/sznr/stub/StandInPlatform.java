/*
 * STAND-IN for the platform's open API, not the platform itself: the real platform is a server that
 * can't be had here. It lets the SDK's tests and README example run end to end on 127.0.0.1.
 * Every request's signature is checked under the service public key and its body decrypted with
 * the platform private key; every answer is encrypted for the service public key and signed with
 * the platform private key, in the headers ApiEntity reads. State is kept only where a later call
 * reads an earlier one: orders, customers and virtual-account returns. Other answers are built from
 * the request's own fields. Callbacks are made as the platform makes them (NotifyModel, encrypted,
 * checkSum over path, timestamp, serviceid, appid and data); they are handed back by
 * takeCallbacks() in-process, or by GET /stub/callbacks over HTTP.
 */
package com.gc365.sznr.stub;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.gc365.sznr.sdk.common.PageResult;
import com.gc365.sznr.sdk.model.b2c.AccountBalance;
import com.gc365.sznr.sdk.model.b2c.AfterEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CapitalRecord;
import com.gc365.sznr.sdk.model.b2c.CurrentEventRiskResult;
import com.gc365.sznr.sdk.model.b2c.CustomerAgent;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentAccount;
import com.gc365.sznr.sdk.model.b2c.CustomerAgentCompany;
import com.gc365.sznr.sdk.model.b2c.CustomerApplyParam;
import com.gc365.sznr.sdk.model.b2c.CustomerBalanceQuery;
import com.gc365.sznr.sdk.model.b2c.CustomerResult;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrl;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResult;
import com.gc365.sznr.sdk.model.b2c.SupplierInfo;
import com.gc365.sznr.sdk.model.b2s.InvoiceResult;
import com.gc365.sznr.sdk.model.b2s.OrderProduct;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderCreateResult;
import com.gc365.sznr.sdk.model.b2s.PurchaseOrderQueryResult;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountInfoResult;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnQueryResult;
import com.gc365.sznr.sdk.model.b2s.VirtualAccountReturnResult;
import com.gc365.sznr.sdk.model.notify.CallbackType;
import com.gc365.sznr.sdk.model.notify.CustomerApplyAuditNotify;
import com.gc365.sznr.sdk.model.notify.NotifyBody;
import com.gc365.sznr.sdk.model.notify.NotifyModel;
import com.gc365.sznr.sdk.model.notify.OrderStatusChangeNotify;
import com.gc365.sznr.sdk.model.notify.VirtualAccountReturnNotify;
import com.gc365.sznr.sdk.util.EntpayCrypto;
import com.gc365.sznr.sdk.util.EntpaySign;
import com.gc365.sznr.sdk.util.KeyUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.io.IOUtils;
import org.bouncycastle.util.encoders.Hex;

import static com.gc365.sznr.sdk.net.ApiEntity.HEADER_APPID;
import static com.gc365.sznr.sdk.net.ApiEntity.HEADER_SERVICE_ID;
import static com.gc365.sznr.sdk.net.ApiEntity.HEADER_SIGN;
import static com.gc365.sznr.sdk.net.ApiEntity.HEADER_TIMESTAMP;

public class StandInPlatform {

    // SM2 key pairs made for this stand-in; the service's pair is what the example and tests configure.
    public static final String PLATFORM_PRIVATE_KEY = "2cb42aba7e59a9c85d6fc4ff1275cb1e111a8f6c277bdd7daf8496286128bc69";
    public static final String PLATFORM_PUBLIC_KEY = "04700509148c51536be4e179a1ee35d62167871a83d3995e38b1f78afdcb4a0d36"
            + "b80fa72939336b4e461c5ce5cd2466e164aac2e211cc55a2a5356ad047dd9a34";
    public static final String SERVICE_PRIVATE_KEY = "9985447afb95410d577ddfc60dec0139e4ce75ef3320beb139d5e595012721d0";
    public static final String SERVICE_PUBLIC_KEY = "04c3e72d449667162ea5d2e6a99979c75e26e6410d441d2a64fe4a9935fd97da23"
            + "21829948e8be96660677688a507e889bfb4e936ee921b8f86db70691fe400cd4";

    /** The caller's callback path that each checkSum is made over. */
    public static final String CALLBACK_PATH = "/notify";

    private final ObjectMapper mapper = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
            .configure(JsonNodeFeature.STRIP_TRAILING_BIGDECIMAL_ZEROES, false)
            .setDateFormat(notifyDateFormat());
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, CustomerApplyParam> customers = new ConcurrentHashMap<>();
    private final Map<String, VirtualAccountReturnQueryResult> returns = new ConcurrentHashMap<>();
    private final List<Callback> callbacks = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(1000);
    private final HttpServer server;

    private StandInPlatform(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StandInPlatform platform = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in platform listening on http://127.0.0.1:" + platform.getPort());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StandInPlatform start(int port) throws IOException {
        return new StandInPlatform(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Hands back the callbacks made so far, oldest first, and forgets them. */
    public List<Callback> takeCallbacks() {
        synchronized (callbacks) {
            List<Callback> taken = new ArrayList<>(callbacks);
            callbacks.clear();
            return taken;
        }
    }

    /** Makes a callback of the given type carrying data, as the platform sends it to the service. */
    public Callback callback(Long serviceId, String appid, CallbackType type, Object data) throws Exception {
        NotifyModel<String> model = NotifyModel.<String>builder()
                .timestamp(new Date())
                .callbackType(type.getCode())
                .appId(appid)
                .callbackId(UUID.randomUUID().toString())
                .requestId(UUID.randomUUID().toString())
                .data(mapper.writeValueAsString(data))
                .build();
        String encrypted = EntpayCrypto.sm2Encrypt(mapper.writeValueAsString(model),
                KeyUtil.generatePublicKey(SERVICE_PUBLIC_KEY));
        String timestamp = String.valueOf(System.currentTimeMillis());
        byte[] sign = EntpaySign.sign(CALLBACK_PATH, timestamp, serviceId, appid, encrypted,
                KeyUtil.generatePrivateKey(PLATFORM_PRIVATE_KEY));
        return new Callback(new NotifyBody(encrypted), Hex.toHexString(sign), CALLBACK_PATH, timestamp);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("/stub/callbacks".equals(path)) {
                send(exchange, 200, mapper.writeValueAsString(takeCallbacks()));
                return;
            }
            String raw = IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8);
            String data = raw.isEmpty() ? null : mapper.readValue(raw, NotifyBody.class).getData();
            Long serviceId;
            String appid = exchange.getRequestHeaders().getFirst(HEADER_APPID);
            try {
                serviceId = Long.valueOf(exchange.getRequestHeaders().getFirst(HEADER_SERVICE_ID));
                if (!EntpaySign.verify(path, exchange.getRequestHeaders().getFirst(HEADER_TIMESTAMP), serviceId,
                        appid, data, exchange.getRequestHeaders().getFirst(HEADER_SIGN),
                        KeyUtil.generatePublicKey(SERVICE_PUBLIC_KEY))) {
                    throw new IllegalArgumentException("signature mismatch");
                }
            } catch (Exception e) {
                throw new Failure(401, "SIGN_VERIFY_FAILED", "验签失败");
            }
            String json = data == null ? "{}" : new String(
                    EntpayCrypto.sm2Decrypt(data, KeyUtil.generatePrivateKey(PLATFORM_PRIVATE_KEY)),
                    StandardCharsets.UTF_8);
            Object answer = answer(path, mapper.readTree(json), serviceId, appid,
                    "http://" + exchange.getRequestHeaders().getFirst("Host"));
            String encrypted = answer == null ? null : EntpayCrypto.sm2Encrypt(mapper.writeValueAsString(answer),
                    KeyUtil.generatePublicKey(SERVICE_PUBLIC_KEY));
            String timestamp = String.valueOf(System.currentTimeMillis());
            byte[] sign = EntpaySign.sign(path, timestamp, serviceId, appid, encrypted,
                    KeyUtil.generatePrivateKey(PLATFORM_PRIVATE_KEY));
            exchange.getResponseHeaders().set(HEADER_TIMESTAMP, timestamp);
            exchange.getResponseHeaders().set(HEADER_SIGN, Hex.toHexString(sign));
            send(exchange, 200, mapper.writeValueAsString(new NotifyBody(encrypted)));
        } catch (Failure f) {
            sendError(exchange, f.status, path, f.code, f.getMessage());
        } catch (Exception e) {
            sendError(exchange, 500, path, "INTERNAL_ERROR", String.valueOf(e));
        }
    }

    /** The platform's answer to one call; null answers with no data. */
    private Object answer(String path, JsonNode req, Long serviceId, String appid, String host) throws Exception {
        if (path.startsWith("/open-api/ncp-invoice/manual-retry/")) {
            Order order = order(path.substring(path.lastIndexOf('/') + 1), null);
            if (order.getPayStatus() == 1) {
                invoice(order, serviceId, appid);
            }
            return null;
        }
        String purchaseOrderNo = req.path("purchaseOrderNo").asText(null);
        String businessNo = req.path("businessNo").asText(null);
        switch (path) {
            case "/open-api/ncp-purchase-order/create-v2":
            case "/open-api/geo-agri-center/ncp-purchase-order/create": {
                Order order = mapper.treeToValue(req, Order.class);
                order.setPurchaseOrderNo("PO" + ids.incrementAndGet());
                order.setOrderType(path.contains("geo-agri-center") ? "B2S" : "B2C");
                orders.put(order.getPurchaseOrderNo(), order);
                return new PurchaseOrderCreateResult(order.getPurchaseOrderNo());
            }
            case "/open-api/ncp-purchase-order/one-v2":
                return mapper.convertValue(order(purchaseOrderNo, businessNo), OrdersQueryOneV2.class);
            case "/open-api/ncp-purchase-order/list-v2": {
                List<OrdersQueryOneV2> list = new ArrayList<>();
                for (Order order : orders.values()) {
                    if (contains(req.path("purchaseOrderNos"), order.getPurchaseOrderNo())
                            || contains(req.path("businessNos"), order.getBusinessNo())) {
                        list.add(mapper.convertValue(order, OrdersQueryOneV2.class));
                    }
                }
                return list;
            }
            case "/open-api/ncp-purchase-order/receipt-url": {
                Order order = order(purchaseOrderNo, businessNo);
                return new OrdersReceiptUrl(order.getPurchaseOrderNo(),
                        host + "/receipt/" + order.getPurchaseOrderNo() + ".pdf");
            }
            case "/open-api/ncp-purchase-order/cancel": {
                Order order = order(purchaseOrderNo, businessNo);
                order.setCanceled(true);
                changed(order, serviceId, appid);
                return null;
            }
            case "/open-api/ncp-purchase-order/payAndInvoice-v2":
            case "/open-api/geo-agri-center/ncp-purchase-order/pay-and-invoice": {
                Order order = order(purchaseOrderNo, businessNo);
                if (order.getCanceled()) {
                    throw new Failure(400, "ORDER_CANCELED", "订单已取消");
                }
                order.setPayStatus(1);
                order.setPayTime(now());
                invoice(order, serviceId, appid);
                return null;
            }
            case "/open-api/ncp-invoice/order-red-punch":
            case "/open-api/geo-agri-center/ncp-purchase-order/refund-and-red-invoice": {
                Order order = order(purchaseOrderNo, businessNo);
                if (path.contains("refund")) {
                    order.setPayStatus(2);
                }
                order.setRedPunchReason(req.path(path.contains("refund") ? "reason" : "redPunchReason").asText(null));
                order.setInvoiceStatus(4);
                changed(order, serviceId, appid);
                return null;
            }
            case "/open-api/ncp-invoice/info": {
                Order order = order(purchaseOrderNo, businessNo);
                InvoiceInfo info = mapper.convertValue(order, InvoiceInfo.class);
                info.setTotalAmount(order.getTotalPrice());
                info.setAmountWithoutTax(order.getTotalPrice().subtract(order.getTaxAmount()));
                info.setPdfUrl(file(host, order, ".pdf"));
                info.setXmlUrl(file(host, order, ".xml"));
                info.setOfdUrl(file(host, order, ".ofd"));
                return info;
            }
            case "/open-api/ncp-invoice/red-invoice-result": {
                Order order = order(purchaseOrderNo, businessNo);
                if (order.getInvoiceStatus() != 4) {
                    throw new Failure(404, "RED_INVOICE_NOT_FOUND", "订单未冲红");
                }
                RedInvoiceResult red = new RedInvoiceResult();
                red.setRedInvoiceNo("R" + order.getInvoiceNo());
                red.setRedInvoiceStatus(1);
                red.setRedInvoiceDate(now());
                red.setOriginalInvoiceNo(order.getInvoiceNo());
                red.setTotalAmount(order.getTotalPrice().negate());
                red.setTaxAmount(order.getTaxAmount().negate());
                red.setAmountWithoutTax(order.getTotalPrice().subtract(order.getTaxAmount()).negate());
                red.setRedPunchReason(order.getRedPunchReason());
                return red;
            }
            case "/open-api/geo-agri-center/forward-invoice/invoice-result": {
                Order order = order(purchaseOrderNo, businessNo);
                InvoiceResult result = mapper.convertValue(order, InvoiceResult.class);
                result.setStatus(order.getInvoiceStatus());
                result.setPdfUrl(file(host, order, ".pdf"));
                return Collections.singletonList(result);
            }
            case "/open-api/geo-agri-center/ncp-purchase-order/one": {
                Order order = order(purchaseOrderNo, businessNo);
                PurchaseOrderQueryResult result = mapper.convertValue(order, PurchaseOrderQueryResult.class);
                result.setCustomerUscc(order.getCustomerCreditCode());
                result.setProductNum(order.getProducts() == null ? 0 : order.getProducts().size());
                return result;
            }
            case "/open-api/customer/apply": {
                CustomerApplyParam apply = mapper.treeToValue(req, CustomerApplyParam.class);
                customers.put(apply.getCreditCode(), apply);
                CustomerApplyAuditNotify audit = mapper.convertValue(apply, CustomerApplyAuditNotify.class);
                audit.setStatus("Y");
                audit.setAccessStatue("Y");
                callbacks.add(callback(serviceId, appid, CallbackType.CUSTOMER_APPLY_AUDIT, audit));
                return null;
            }
            case "/open-api/customer/result": {
                CustomerResult result = mapper.convertValue(customer(req), CustomerResult.class);
                result.setStatus("Y");
                result.setAccessStatue("Y");
                return result;
            }
            case "/open-api/customer/queryBalance": {
                CustomerApplyParam customer = customer(req);
                return new CustomerBalanceQuery(customer.getCreditCode(), customer.getName(),
                        BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
            }
            case "/open-api/customer/invite-bind":
                return null;
            case "/open-api/customer/agent/getCustomerAgentList": {
                CustomerAgent agent = mapper.treeToValue(req, CustomerAgent.class);
                agent.setAgentId(ids.incrementAndGet());
                return Collections.singletonList(agent);
            }
            case "/open-api/customer/agent/getCustomerAgentCompanyList":
                return Collections.singletonList(mapper.treeToValue(req, CustomerAgentCompany.class));
            case "/open-api/customer/agent/getCustomerAgentAccountList":
                return Collections.singletonList(mapper.treeToValue(req, CustomerAgentAccount.class));
            case "/open-api/supplier/querySupplierInfo": {
                SupplierInfo supplier = mapper.treeToValue(req, SupplierInfo.class);
                supplier.setIsUserInfoPassed("1");
                return supplier;
            }
            case "/open-api/service-account-fund/query-balance":
                return new AccountBalance(appid, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                        BigDecimal.ZERO, BigDecimal.ZERO);
            case "/open-api/service-account-fund/query-capital-record": {
                CapitalRecord record = mapper.treeToValue(req, CapitalRecord.class);
                record.setServiceName(appid);
                record.setTransactionTime(req.path("startTime").asText(null));
                return page(req, record);
            }
            case "/open-api/current-event-risk/query": {
                CurrentEventRiskResult risk = mapper.treeToValue(req, CurrentEventRiskResult.class);
                risk.setOccurrenceTime(mapper.treeToValue(req.path("startTime"), LocalDateTime.class));
                return page(req, risk);
            }
            case "/open-api/after-event-risk/query": {
                AfterEventRiskResult risk = mapper.treeToValue(req, AfterEventRiskResult.class);
                risk.setRiskTime(mapper.treeToValue(req.path("startTime"), LocalDateTime.class));
                return page(req, risk);
            }
            case "/open-api/geo-agri-center/virtual-account/info": {
                VirtualAccountInfoResult info = mapper.treeToValue(req, VirtualAccountInfoResult.class);
                BigDecimal returned = BigDecimal.ZERO;
                for (VirtualAccountReturnQueryResult r : returns.values()) {
                    if (Objects.equals(r.getEnterpriseName(), info.getEnterpriseName())) {
                        returned = returned.add(r.getReturnAmount());
                    }
                }
                info.setTotalExpenseAmount(returned);
                return info;
            }
            case "/open-api/geo-agri-center/virtual-account/return": {
                VirtualAccountReturnQueryResult result = mapper.treeToValue(req, VirtualAccountReturnQueryResult.class);
                result.setTransactionNo("T" + ids.incrementAndGet());
                result.setReturnStatus("SUCCESS");
                result.setReturnTime(now());
                result.setNotifyTime(now());
                returns.put(result.getTransactionNo(), result);
                callbacks.add(callback(serviceId, appid, CallbackType.RETURN_INFO_ACCOUNT,
                        mapper.convertValue(result, VirtualAccountReturnNotify.class)));
                return new VirtualAccountReturnResult(result.getTransactionNo());
            }
            case "/open-api/geo-agri-center/virtual-account/return-query":
                for (VirtualAccountReturnQueryResult r : returns.values()) {
                    if (r.getTransactionNo().equals(req.path("transactionNo").asText(null))
                            || Objects.equals(r.getExternalReturnApplyNo(), req.path("externalReturnApplyNo").asText(null))) {
                        return r;
                    }
                }
                throw new Failure(404, "RETURN_NOT_FOUND", "退还记录不存在");
            default:
                throw new Failure(404, "PATH_NOT_FOUND", "接口不存在");
        }
    }

    private Order order(String purchaseOrderNo, String businessNo) throws Failure {
        for (Order order : orders.values()) {
            if (order.getPurchaseOrderNo().equals(purchaseOrderNo)
                    || businessNo != null && businessNo.equals(order.getBusinessNo())) {
                return order;
            }
        }
        throw new Failure(404, "ORDER_NOT_FOUND", "订单不存在");
    }

    private CustomerApplyParam customer(JsonNode req) throws Failure {
        CustomerApplyParam customer = customers.get(req.path("creditCode").asText());
        if (customer == null) {
            throw new Failure(404, "CUSTOMER_NOT_FOUND", "企业不存在");
        }
        return customer;
    }

    private void invoice(Order order, Long serviceId, String appid) throws Exception {
        order.setInvoiceStatus(1);
        order.setInvoiceNo("INV" + ids.incrementAndGet());
        order.setInvoiceDate(now());
        changed(order, serviceId, appid);
    }

    private void changed(Order order, Long serviceId, String appid) throws Exception {
        callbacks.add(callback(serviceId, appid, CallbackType.ORDER_STATUS_CHANGE, OrderStatusChangeNotify.builder()
                .orderNo(order.getPurchaseOrderNo())
                .externalOrderNo(order.getBusinessNo())
                .payStatus(order.getPayStatus().longValue())
                .invoiceStatus(order.getInvoiceStatus().longValue())
                .canceled(order.getCanceled())
                .orderType(order.getOrderType())
                .redInvoiceMessage(order.getRedPunchReason())
                .build()));
    }

    private PageResult<Object> page(JsonNode req, Object item) {
        return new PageResult<>(req.path("pageNum").asInt(1), req.path("pageSize").asInt(10), 1L,
                Collections.singletonList(item));
    }

    private static boolean contains(JsonNode values, String value) {
        for (JsonNode node : values) {
            if (node.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static String file(String host, Order order, String suffix) {
        return order.getInvoiceNo() == null ? null : host + "/invoice/" + order.getInvoiceNo() + suffix;
    }

    private String now() {
        return mapper.getDateFormat().format(new Date());
    }

    private static SimpleDateFormat notifyDateFormat() {
        // NotifyHandler reads NotifyModel.timestamp in this format
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return format;
    }

    private void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void sendError(HttpExchange exchange, int status, String path, String code, String desc)
            throws IOException {
        ObjectNode error = mapper.createObjectNode()
                .put("traceId", UUID.randomUUID().toString())
                .put("uri", path);
        error.putObject("error").put("code", code).put("desc", desc);
        send(exchange, status, mapper.writeValueAsString(error));
    }

    /** A callback as the caller receives it: the POSTed body, its checkSum, path and timestamp. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Callback {
        private NotifyBody body;
        private String checkSum;
        private String path;
        private String timestamp;
    }

    /** One order of either line (B2C create-v2 or B2S create), with its pay and invoice state. */
    @Data
    @NoArgsConstructor
    static class Order {
        private String purchaseOrderNo;
        private String businessNo;
        private String customerName;
        @JsonAlias("customerUscc")
        private String customerCreditCode;
        private BigDecimal totalPrice;
        private BigDecimal taxAmount;
        private List<OrderProduct> products;
        private String orderType;
        // 0 unpaid, 1 paid, 2 refunded
        private Integer payStatus = 0;
        private String payTime;
        // 1 issued, 2 pending, 4 red-punched
        private Integer invoiceStatus = 2;
        private String invoiceNo;
        private String invoiceDate;
        private Boolean canceled = false;
        private String redPunchReason;
    }

    private static class Failure extends Exception {
        private final int status;
        private final String code;

        Failure(int status, String code, String desc) {
            super(desc);
            this.status = status;
            this.code = code;
        }
    }
}
