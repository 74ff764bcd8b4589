/*
 * Builds an UploadProgressView from a Context, a View, intent and URI handlers, an event logger,
 * chrome listener, callback and options, and three boolean flags.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface BrowserControllerFactory {
    UploadProgressView createBrowserLiteChromeController(Context context, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, EventLogger2 eventLogger2, ChromeListener chromeListener, ChromeCallback chromeCallback, ChromeOptions chromeOptions, boolean z, boolean z2, boolean z3);
}
