/*
 * Sends SDK requests over one pooled Apache HttpClient and turns the replies into EntpayResponse
 * objects. The constructor builds the client once from the timeouts, proxy and pool sizes in
 * EntpayConfig, so config changes made later do not reach an existing instance. Each call first
 * goes through createHttpRequest, which joins the configured base URL with the request path and
 * picks the method type and body. It then goes through request, which executes the call, copies
 * the status and headers, and throws for non-2xx replies. The body comes back as a string, is
 * written to a caller stream, or is handed over as a live input stream.
 */
package com.gc365.sznr.sdk.net;

import com.gc365.sznr.sdk.config.EntpayConfig;
import com.gc365.sznr.sdk.enums.EnvironmentEnum;
import com.gc365.sznr.sdk.enums.RequestMethod;
import com.gc365.sznr.sdk.exception.ApiException;
import com.gc365.sznr.sdk.exception.SznrException;
import com.gc365.sznr.sdk.util.MimeMapping;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HttpClient 客户端
 */
public class EntpayHttpClient {

    private static final Logger log = LoggerFactory.getLogger(EntpayHttpClient.class);

    /**
     * 默认按照{@link StandardCharsets#UTF_8} 编码
     */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * Shared by every call on this instance; it is built once in the constructor and never
     * replaced.
     */
    private final CloseableHttpClient client;

    public EntpayHttpClient() {
        // Builds the User-Agent from JVM and OS properties plus the package manifest title and
        // version; when the manifest lacks those entries they are null and print as the text null.
        String userAgent = String.format("%s;%s;%s;%s;%s %s",
                System.getProperty("java.version", "N/A"),
                System.getProperty("java.vm.name", "N/A"),
                System.getProperty("os.name", "N/A"),
                System.getProperty("os.version", "N/A"),
                this.getClass().getPackage().getImplementationTitle(),
                this.getClass().getPackage().getImplementationVersion());
        // These defaults govern every request, since createHttpRequest never sets a per-request
        // config.
        client = HttpClientBuilder.create()
                .setDefaultRequestConfig(
                        RequestConfig.custom()
                                .setConnectionRequestTimeout(EntpayConfig.getConnectionRequestTimeout())
                                .setConnectTimeout(EntpayConfig.getConnectTimeout())
                                .setSocketTimeout(EntpayConfig.getSocketTimeout())
                                .setProxy(EntpayConfig.getProxy())
                                .build()
                )
                .setUserAgent(userAgent)
                .setMaxConnTotal(EntpayConfig.getMaxConnTotal())
                .setMaxConnPerRoute(EntpayConfig.getMaxConnPerRoute())
                .build();
    }

    /**
     * 下载
     *
     * @param request 文件下载请求
     * @return 响应实体
     * @throws SznrException IO异常，状态码非法
     */
    public EntpayResponse download(EntpayRequest request) throws SznrException {
        // Passes no output stream and asks for the raw stream, so the response carries inputStream
        // with an empty body and the caller has to read the stream.
        return request(request, null, true);
    }

    /**
     * 通用请求
     *
     * @param request 普通请求实体
     * @return 响应实体
     * @throws SznrException IO异常，状态码非法
     */
    public EntpayResponse request(EntpayRequest request) throws SznrException {
        // Neither stream option is used, so the whole entity is read into body as a string.
        return request(request, null, false);
    }

    /**
     * 通用请求
     *
     * @param request           普通请求实体
     * @param os                输出地址，如果为写文件，传入输出流
     * @param returnInputStream 是否返回输入流，为true时，响应结构中会设置输入流，而不是String body
     * @return 响应实体
     * @throws SznrException IO异常，状态码非法
     */
    public EntpayResponse request(EntpayRequest request, OutputStream os, boolean returnInputStream) throws SznrException {
        EntpayResponse.EntpayResponseBuilder<?, ?> responseBuilder = EntpayResponse.builder();
        HttpRequestBase uriRequest = createHttpRequest(request);
        try {
            // Any IOException from here on, including one raised while reading the entity, is
            // wrapped in SznrException by the catch at the end.
            CloseableHttpResponse httpResponse = client.execute(uriRequest);

            int responseCode = httpResponse.getStatusLine().getStatusCode();
            responseBuilder.responseCode(responseCode);

            Header[] headers = httpResponse.getAllHeaders();
            if (headers != null && headers.length > 0) {
                // Case-insensitive, so a lookup of content-type finds Content-Type; a header name
                // sent twice keeps only its last value.
                TreeMap<String, String> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Header header : headers) {
                    treeMap.put(header.getName(), header.getValue());
                }
                responseBuilder.headers(treeMap);
            }

            // Stays empty when there is no entity, or when the entity goes to os or to the input
            // stream.
            String body = "";
            if (httpResponse.getEntity() != null) {
                // Integer division keeps only the status class: 204 gives 2 and passes, while 302
                // gives 3 and 404 gives 4, and both throw. A non-2xx reply with no entity skips
                // this check and returns normally.
                if (responseCode / 100 != 2) {
                    String errorBody = EntityUtils.toString(httpResponse.getEntity());
                    ApiException apiException;
                    try {
                        // Tries to map the error JSON onto ApiException; the status and raw body
                        // are set afterwards so they are present even when the JSON lacked them.
                        apiException = ApiEntity.getInstance().getMapper()
                                .readValue(errorBody, ApiException.class);
                        apiException.setStatusCode(responseCode);
                        apiException.setErrorMsg(errorBody);
                    } catch (Exception ex) {
                        // Fallback for a body that cannot be read as ApiException JSON; it still
                        // keeps the status and the raw text.
                        apiException = new ApiException(responseCode, errorBody);
                    }
                    throw apiException;
                }
                // os takes priority over returnInputStream: with both set, the entity is written
                // to os and no stream is returned.
                if (os != null) {
                    // 写入传入的输出流
                    httpResponse.getEntity().writeTo(os);
                } else if (returnInputStream) {
                    // The stream reads from the open connection, so the caller consumes it after
                    // this method returns.
                    responseBuilder.inputStream(httpResponse.getEntity().getContent());
                }
                // The entity is read as text only in this case, because writing it to os or
                // handing out its stream consumes it.
                if (os == null && !returnInputStream) {
                    body = EntityUtils.toString(httpResponse.getEntity());
                }
            }
            return responseBuilder.body(body).build();
        } catch (IOException e) {
            throw new SznrException("IO异常，请检查网络状况：" + e.getMessage(), e);
        }
    }

    /**
     * Builds the Apache request in this order: it resolves the base URL, creates the
     * method-specific request and body, copies the caller's headers, and then forces a JSON
     * Content-Type on non-multipart POST, PUT and PATCH.
     */
    private HttpRequestBase createHttpRequest(EntpayRequest request) throws SznrException {
        String url;
        // CUSTOM takes the base URL from config and requires it to be non-blank; every other
        // environment supplies its own URL.
        if (EnvironmentEnum.CUSTOM == EntpayConfig.getEnv()) {
            if (StringUtils.isBlank(EntpayConfig.getBaseUrl())) {
                throw new SznrException("请求地址未设置，请检查初始化配置");
            }
            url = EntpayConfig.getBaseUrl();
        } else {
            url = EntpayConfig.getEnv().getUrl();
        }
        // Plain concatenation with no separator handling, so exactly one of the base and the path
        // must supply the joining slash.
        url += request.getPath();
        HttpRequestBase httpRequestBase;
        boolean isMultipart = false;
        // A null method makes this enum switch throw NullPointerException; methods not listed
        // reach default and fail.
        switch (request.getMethod()) {
            case GET:
                httpRequestBase = new HttpGet(url);
                break;
            case POST:
                HttpPost postReq = new HttpPost(url);
                HttpEntity reqEntity = null;
                // A multipart upload sends the file and an optional JSON form part; the builder
                // supplies the entity's content type with its boundary, which is why isMultipart
                // later skips the JSON header.
                if (request instanceof EntpayMultipartRequest) {
                    isMultipart = true;
                    EntpayMultipartRequest req = (EntpayMultipartRequest) request;
                    // The MIME type is looked up from the file name alone, and a null result stops
                    // the request before anything is sent.
                    String contentType = MimeMapping.getMimeType(req.getFile().getName());
                    if (contentType == null) {
                        log.error("fileName:{}", req.getFile().getName());
                        throw new SznrException("未知的文件类型");
                    }
                    MultipartEntityBuilder entityBuilder = MultipartEntityBuilder
                            .create()
                            .addBinaryBody(req.getFileFormName(),
                                    req.getFile(),
                                    ContentType.parse(contentType),
                                    req.getFile().getName());
                    // The JSON part is added only when a body exists, and it is sent under
                    // formName, so formName has to be set in that case.
                    if (request.getBody() != null) {
                        entityBuilder.addPart(req.getFormName(), new StringBody(req.getBody(), ContentType.APPLICATION_JSON));
                    }
                    reqEntity = entityBuilder.build();
                    postReq.setEntity(reqEntity);
                } else if (request.getBody() != null) {
                    // A plain POST body is sent as UTF-8 text; a POST with no body has no entity.
                    reqEntity = new StringEntity(request.getBody(), CHARSET);
                }
                if (reqEntity != null) {
                    postReq.setEntity(reqEntity);
                }
                httpRequestBase = postReq;
                break;
            case DELETE:
                // Like GET, DELETE sends no entity and ignores any body set on the request.
                httpRequestBase = new HttpDelete(url);
                break;
            case PUT:
                HttpPut putReq = new HttpPut(url);
                if (request.getBody() != null) {
                    putReq.setEntity(new StringEntity(request.getBody(), CHARSET));
                }
                httpRequestBase = putReq;
                break;
            case PATCH:
                HttpPatch patchReq = new HttpPatch(url);
                if (request.getBody() != null) {
                    patchReq.setEntity(new StringEntity(request.getBody(), CHARSET));
                }
                httpRequestBase = patchReq;
                break;
            default:
                throw new SznrException("暂不支持" + request.getMethod() + "请求方式方式");
        }
        // Caller headers are added before the Content-Type step below, so a caller's Content-Type
        // on a non-multipart POST, PUT or PATCH gets replaced.
        if (request.getHeaders() != null) {
            request.getHeaders().forEach(httpRequestBase::addHeader);
        }
        // Applies even when no body was set, so an empty POST still declares application/json.
        if ((request.getMethod() == RequestMethod.POST
                || request.getMethod() == RequestMethod.PATCH
                || request.getMethod() == RequestMethod.PUT)
                && !isMultipart) {
            httpRequestBase.setHeader("Content-Type", EntpayConfig.CONTENT_TYPE);
        }
        return httpRequestBase;
    }

}
