/*
 * Immutable wrapper around the Android HttpAuthHandler passed to its constructor.
 */
package app.messaging;

import android.webkit.HttpAuthHandler;

public final class HttpAuthHandlerHolder {
    public final HttpAuthHandler handler;

    public HttpAuthHandlerHolder(HttpAuthHandler handler) {
        this.handler = handler;
    }

}
