/** The chrome callback that BrowserControllerFactory.createBrowserLiteChromeController is handed and passes on. */
package app.messaging;

public interface ChromeCallback {
}
