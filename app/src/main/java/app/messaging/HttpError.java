/*
 * The failure of a hatch request: the HTTP status when one came back, the error code (such as
 * "hatch.disconnected" or a code the server's envelope gave) and the server's message. Callers
 * tell failures apart by code, and a few by status (409 for a release already done).
 */
package app.messaging;

public class HttpError extends RuntimeException {
    /** The id of the request that failed, when the caller knows it. */
    public final String requestId;
    /** The HTTP status, or null when the request failed before a status came back. */
    public final Integer statusCode;
    public final String code;

    /** cause is the failure underneath, if any. */
    public HttpError(String requestId, Integer statusCode, String code, String message, Throwable cause) {
        super(message, cause);
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.code = code;
    }

    /** The failure with code alone: no status, message, request id or cause. */
    public static HttpError create(String code) {
        return new HttpError(null, null, code, null, null);
    }
}
