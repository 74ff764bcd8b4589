/** The chrome listener that BrowserControllerFactory.createBrowserLiteChromeController is handed and passes on. */
package app.messaging;

public interface ChromeListener {
}
