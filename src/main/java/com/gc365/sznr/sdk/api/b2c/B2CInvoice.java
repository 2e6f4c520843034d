/*
 * Drives invoice operations on orders: reading invoice details, retrying an order's invoicing by
 * hand, issuing a red (reversing) invoice and reading the red invoice result. Each operation has a
 * short overload that supplies null RequestOptions and a full one that makes one POST through
 * ApiEntity. manualRetry differs from the rest: it carries the order number in the URL path and
 * sends no body. The others send their parameter object as the body.
 */
package com.gc365.sznr.sdk.api.b2c;

import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfo;
import com.gc365.sznr.sdk.model.b2c.InvoiceInfoParam;
import com.gc365.sznr.sdk.model.b2c.OrderRedPunchParam;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResult;
import com.gc365.sznr.sdk.model.b2c.RedInvoiceResultParam;
import com.gc365.sznr.sdk.net.ApiEntity;
import com.gc365.sznr.sdk.net.RequestOptions;

/**
 * B2C 发票接口
 */
public class B2CInvoice {

  /**
   * 查询发票
   *
   * @param infoParam 发票参数
   * @return 发票信息
   */
  public static InvoiceInfo info(InvoiceInfoParam infoParam) throws SznrException {
    return info(infoParam, null);
  }

  /**
   * 查询发票
   *
   * @param infoParam 发票参数
   * @return 发票信息
   */
  public static InvoiceInfo info(InvoiceInfoParam infoParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/ncp-invoice/info";
    // The reply is mapped to InvoiceInfo.
    return ApiEntity.getInstance()
        .request(RequestMethod.POST, path, infoParam, null, options, InvoiceInfo.class);
  }

  /**
   * 手动重试
   *
   * @param purchaseOrderNo 订单号
   */
  public static void manualRetry(String purchaseOrderNo) throws SznrException {
    manualRetry(purchaseOrderNo, null);
  }

  /**
   * 手动重试
   *
   * @param purchaseOrderNo 订单号
   */
  public static void manualRetry(String purchaseOrderNo, RequestOptions options)
      throws SznrException {
    // The order number is appended as-is, with no encoding: "A123" gives
    // "/open-api/ncp-invoice/manual-retry/A123", and a null number becomes the literal segment
    // "null" by Java string concatenation.
    String path = "/open-api/ncp-invoice/manual-retry/" + purchaseOrderNo;
    // The body argument is null because the path already names the order; Void.class drops any
    // response payload.
    ApiEntity.getInstance().request(RequestMethod.POST, path, null, null, options, Void.class);
  }

  /**
   * 对订单发票进行红冲
   *
   * @param orderRedPunchParam 请求参数
   */
  public static void orderRedPunch(OrderRedPunchParam orderRedPunchParam) throws SznrException {
    orderRedPunch(orderRedPunchParam, null);
  }

  /**
   * 对订单发票进行红冲
   *
   * @param orderRedPunchParam 请求参数
   */
  public static void orderRedPunch(OrderRedPunchParam orderRedPunchParam, RequestOptions options)
      throws SznrException {
    String path = "/open-api/ncp-invoice/order-red-punch";
    // No result is returned here; redInvoiceResult is the method in this class that reads red
    // invoice outcomes.
    ApiEntity.getInstance()
        .request(RequestMethod.POST, path, orderRedPunchParam, null, options, Void.class);
  }

  /**
   * 红票查询
   *
   * @param redInvoiceResultParam 请求参数
   * @return 红票结果
   */
  public static RedInvoiceResult redInvoiceResult(RedInvoiceResultParam redInvoiceResultParam)
      throws SznrException {
    return redInvoiceResult(redInvoiceResultParam, null);
  }

  /**
   * 红票查询
   *
   * @param redInvoiceResultParam 请求参数
   * @return 红票结果
   */
  public static RedInvoiceResult redInvoiceResult(
      RedInvoiceResultParam redInvoiceResultParam, RequestOptions options) throws SznrException {
    String path = "/open-api/ncp-invoice/red-invoice-result";
    // The reply is mapped to RedInvoiceResult.
    return ApiEntity.getInstance()
        .request(
            RequestMethod.POST,
            path,
            redInvoiceResultParam,
            null,
            options,
            RedInvoiceResult.class);
  }
}
