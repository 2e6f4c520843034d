/*
 * Covers orders on the open API: creating an order, reading one or many orders, getting a receipt
 * URL, cancelling, and paying with invoicing in one call. Each action has a one-argument method
 * that forwards null RequestOptions. Its two-argument partner POSTs the parameter object to a path
 * under /open-api/ncp-purchase-order through ApiEntity. Single results come through request, and
 * the batch query goes through requestList into OrdersQueryOneV2, the same type the single lookup
 * returns. Cancel and payAndInvoiceV2 pass Void.class and return nothing.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.OrdersBatchQueryParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCancelParam;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2;
import com.gc365.sznr.sdk.model.b2c.OrdersCreateV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersPayAndInvoiceV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2;
import com.gc365.sznr.sdk.model.b2c.OrdersQueryOneV2Param;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrl;
import com.gc365.sznr.sdk.model.b2c.OrdersReceiptUrlParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

import java.util.List;

/**
 * B2C 订单接口
 */
public class B2COrders {

  /**
   * 创建B2C 订单
   *
   * @param ordersCreateV2Param 创建订单的参数
   * @return 订单信息
   */
  public static OrdersCreateV2 createV2(OrdersCreateV2Param ordersCreateV2Param)
      throws SznrException {
    // Null options: no per-call settings on this request.
    return createV2(ordersCreateV2Param, null);
  }

  /**
   * 创建B2C 订单
   *
   * @param ordersCreateV2Param 创建订单的参数
   * @return 订单信息
   */
  public static OrdersCreateV2 createV2(
      OrdersCreateV2Param ordersCreateV2Param, RequestOptions options) throws SznrException {
    String path = "/open-api/ncp-purchase-order/create-v2";
    // The created order is returned as OrdersCreateV2, mapped from the reply.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            ordersCreateV2Param,
            null,
            options,
            OrdersCreateV2.class);
  }

  /**
   * 查询单个B2C订单详情
   *
   * @param ordersQueryOneV2Param 查询订单的参数
   * @return 单个订单信息
   */
  public static OrdersQueryOneV2 oneV2(OrdersQueryOneV2Param ordersQueryOneV2Param)
      throws SznrException {
    return oneV2(ordersQueryOneV2Param, null);
  }

  /**
   * 查询单个B2C订单详情
   *
   * @param ordersQueryOneV2Param 查询订单的参数
   * @return 单个订单信息
   */
  public static OrdersQueryOneV2 oneV2(
      OrdersQueryOneV2Param ordersQueryOneV2Param, RequestOptions options) throws SznrException {
    String path = "/open-api/ncp-purchase-order/one-v2";
    // A single-order lookup, mapped to OrdersQueryOneV2.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            ordersQueryOneV2Param,
            null,
            options,
            OrdersQueryOneV2.class);
  }

  /**
   * 获取订单回执单的URL
   *
   * @param ordersReceiptUrlParam 回执单参数
   * @return 回执单地址
   */
  public static OrdersReceiptUrl receiptUrl(OrdersReceiptUrlParam ordersReceiptUrlParam)
      throws SznrException {
    return receiptUrl(ordersReceiptUrlParam, null);
  }

  /**
   * 获取订单回执单的URL
   *
   * @param ordersReceiptUrlParam 回执单参数
   * @return 回执单地址
   */
  public static OrdersReceiptUrl receiptUrl(
      OrdersReceiptUrlParam ordersReceiptUrlParam, RequestOptions options) throws SznrException {
    String path = "/open-api/ncp-purchase-order/receipt-url";
    // Only the receipt address object comes back; fetching the receipt itself is up to the caller.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            ordersReceiptUrlParam,
            null,
            options,
            OrdersReceiptUrl.class);
  }

  /**
   * 取消订单
   *
   * @param ordersCancelParam 取消订单参数
   */
  public static void cancel(OrdersCancelParam ordersCancelParam) throws SznrException {
    cancel(ordersCancelParam, null);
  }

  /**
   * 取消订单
   *
   * @param ordersCancelParam 取消订单参数
   */
  public static void cancel(OrdersCancelParam ordersCancelParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/ncp-purchase-order/cancel";
    // With Void.class, success is shown only by the absence of a thrown SznrException.
    ApiEntity.getInstance()
        .request(RequestMethod.POST, path, ordersCancelParam, null, options, Void.class);
  }

  /**
   * 支付并开票
   *
   * @param ordersPayAndInvoiceV2Param 支付并开票参数
   */
  public static void payAndInvoiceV2(OrdersPayAndInvoiceV2Param ordersPayAndInvoiceV2Param)
      throws SznrException {
    payAndInvoiceV2(ordersPayAndInvoiceV2Param, null);
  }

  /**
   * 支付并开票
   *
   * @param ordersPayAndInvoiceV2Param 支付并开票参数
   */
  public static void payAndInvoiceV2(
      OrdersPayAndInvoiceV2Param ordersPayAndInvoiceV2Param, RequestOptions options)
      throws SznrException {
    String path = "/open-api/ncp-purchase-order/payAndInvoice-v2";
    // One request both pays and invoices, and this class has no separate pay step, so a failure
    // shows as one SznrException for the whole call.
    ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            ordersPayAndInvoiceV2Param,
            null,
            options,
            Void.class);
  }

  /**
   * 批量查询
   *
   * @param ordersBatchQueryParam 批量查询参数
   * @return B2C订单列表
   */
  public static List<OrdersQueryOneV2> listV2(OrdersBatchQueryParam ordersBatchQueryParam)
      throws SznrException {
    return listV2(ordersBatchQueryParam, null);
  }

  /**
   * 批量查询
   *
   * @param ordersBatchQueryParam 批量查询参数
   * @return B2C订单列表
   */
  public static List<OrdersQueryOneV2> listV2(
      OrdersBatchQueryParam ordersBatchQueryParam, RequestOptions options) throws SznrException {
    String path = "/open-api/ncp-purchase-order/list-v2";
    // OrdersQueryOneV2 is reused as the element type, so batch and single lookups yield the same
    // order shape.
    return ApiEntity.getInstance()
        .requestList(
            RequestMethod.POST,
            path,
            ordersBatchQueryParam,
            null,
            options,
            OrdersQueryOneV2.class);
  }
}
