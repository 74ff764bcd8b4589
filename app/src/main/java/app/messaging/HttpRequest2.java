/*
 * A request that the hatch host sends over http: url, method, content type, headers, a provider
 * of the body (null for none), the most response bytes it reads, its timeout, whether an oversized
 * response is cut rather than failed, whether the host's default properties are left out, and
 * whether it goes as a bounded request. Immutable; a changed request is a new one.
 */
package app.messaging;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class HttpRequest2 {
    public final String url;
    public final String method;
    public final String contentType;
    public final Map headers;
    public final Function0 bodyProvider;
    public final long maxResponseBytes;
    public final long timeoutMs;
    public final boolean truncateOversized;
    public final boolean skipPropertyDefaults;
    public final boolean useBoundedRequest;

    public HttpRequest2(String url, String method, String contentType, Map headers, Function0 bodyProvider, long maxResponseBytes,
            long timeoutMs, boolean truncateOversized, boolean skipPropertyDefaults, boolean useBoundedRequest) {
        this.url = url;
        this.method = method;
        this.contentType = contentType;
        this.headers = headers;
        this.bodyProvider = bodyProvider;
        this.maxResponseBytes = maxResponseBytes;
        this.timeoutMs = timeoutMs;
        this.truncateOversized = truncateOversized;
        this.skipPropertyDefaults = skipPropertyDefaults;
        this.useBoundedRequest = useBoundedRequest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpRequest2)) {
            return false;
        }
        HttpRequest2 that = (HttpRequest2) other;
        return Objects.equals(url, that.url) && Objects.equals(method, that.method) && Objects.equals(contentType, that.contentType)
                && Objects.equals(headers, that.headers) && Objects.equals(bodyProvider, that.bodyProvider)
                && maxResponseBytes == that.maxResponseBytes && timeoutMs == that.timeoutMs && truncateOversized == that.truncateOversized
                && skipPropertyDefaults == that.skipPropertyDefaults && useBoundedRequest == that.useBoundedRequest;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, method, contentType, headers, bodyProvider, maxResponseBytes, timeoutMs, truncateOversized,
                skipPropertyDefaults, useBoundedRequest);
    }
}
