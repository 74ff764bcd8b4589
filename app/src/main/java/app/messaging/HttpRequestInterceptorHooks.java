/*
 * Declares hooks around an Apache HttpClient request: at start with metrics, before sending, when
 * a response is received and after it is processed, and on failure with the IOException.
 */
package app.messaging;

import java.io.IOException;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public interface HttpRequestInterceptorHooks {
    void onRequestStart(
            RequestMetrics info,
            HttpRequest recordMetricsText,
            HttpContext processRequest);

    /**
     * Receives the exception and a String, followed by the request, the response and the context.
     */
    void onRequestFailed(
            IOException e,
            String response,
            HttpRequest contentType,
            HttpResponse protoResponse,
            HttpContext request);

    void onBeforeRequest(HttpRequest request, HttpContext context);

    void onResponseReceived(HttpResponse response, HttpContext context);

    void onResponseProcessed(HttpResponse response, HttpContext context);
}
