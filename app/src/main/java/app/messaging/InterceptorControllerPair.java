/*
 * Immutable pairing of a SafeBrowsingInterceptor and a BrowserController.
 */
package app.messaging;

public final class InterceptorControllerPair {
    public final BrowserController controller;
    public final SafeBrowsingInterceptor interceptor;

    /**
     * The constructor takes the interceptor first, the reverse of the field order, so check
     * argument order at call sites.
     */
    public InterceptorControllerPair(SafeBrowsingInterceptor safeBrowsingInterceptor, BrowserController browserController) {
        this.controller = browserController;
        this.interceptor = safeBrowsingInterceptor;
    }
}
