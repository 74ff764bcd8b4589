/** The chrome options that BrowserControllerFactory.createBrowserLiteChromeController is handed and passes on. */
package app.messaging;

public interface ChromeOptions {
}
