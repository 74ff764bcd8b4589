/*
 * A view that PayPalMfaCookiePreloadProvider implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import app.messaging.PreloadCallback;

public interface CookiePreloader {
    void preload(PreloadCallback callback);
}
