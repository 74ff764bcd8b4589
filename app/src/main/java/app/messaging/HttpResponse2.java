/*
 * A finished HTTP response as the hatch network callbacks hand it on: the response headers, the
 * body bytes and the status code (-1 when the transport failed before any status came back).
 */
package app.messaging;

import java.util.Map;

public final class HttpResponse2 {
    public final Map headers;
    public final byte[] body;
    public final int statusCode;

    public HttpResponse2(Map headers, byte[] body, int statusCode) {
        this.headers = headers;
        this.body = body;
        this.statusCode = statusCode;
    }

    /** A 2xx status. */
    public final boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * The failure that this response stands for, under the given error code: the response's status
     * goes with it (none when the transport failed before a status came back).
     */
    public static HttpError createError(HttpResponse2 response, String code) {
        return new HttpError(null, response.statusCode == -1 ? null : Integer.valueOf(response.statusCode), code, null, null);
    }
}
