/*
 * Tells whether a URL string is allowed; DEFAULT is UrlDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface UrlChecker {

    public static UrlDefaults DEFAULT = UrlDefaults.INSTANCE;

    public abstract boolean isAllowedUrl(String url);
}
