/*
 * The browser's safe-browsing interceptor, paired with a BrowserController in InterceptorControllerPair;
 * no member of it is read there.
 */
package app.messaging;

public class SafeBrowsingInterceptor {
}
