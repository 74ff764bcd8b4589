/*
 * An HttpResponseException that also carries the response headers and hands them out through
 * getHeaders.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import org.apache.http.client.HttpResponseException;

public final class ResponseHeadersException extends HttpResponseException implements HttpResponseProvider {
    public final Map mResponseHeaders;

    @NeverInline
    public ResponseHeadersException(String message, Throwable cause, Map mResponseHeaders, int statusCode) {
        // A null message is replaced by an empty string before it is passed up with the status
        // code.
        super(statusCode, message == null ? "" : message);
        ((Throwable) this).initCause(cause);
        // The header map is kept by reference, so later changes to the caller's map show through
        // getHeaders.
        this.mResponseHeaders = mResponseHeaders;
    }

    @Override
    public Map getHeaders() {
        return mResponseHeaders;
    }
}
