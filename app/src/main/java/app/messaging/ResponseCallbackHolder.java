/*
 * Boxes a single ResponseCallback that callers set and read directly.
 */
package app.messaging;

public final class ResponseCallbackHolder {
    public ResponseCallback responseCallback;
}
