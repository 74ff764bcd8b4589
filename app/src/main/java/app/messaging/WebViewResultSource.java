/*
 * Supplies a BrowserController through getSession and a String through getSessionId.
 */
package app.messaging;

public interface WebViewResultSource {
    BrowserController getSession();

    String getSessionId();
}
