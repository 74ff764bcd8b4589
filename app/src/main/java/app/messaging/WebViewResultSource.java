/*
 * Supplies a BrowserController through getSession and a String through getSessionId.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface WebViewResultSource {
    default BrowserController getSession() { return getWebView(); }
    default BrowserController getWebView() { return null; }

    default String getSessionId() { return getTitle(); }
    default String getTitle() { return null; }
}
