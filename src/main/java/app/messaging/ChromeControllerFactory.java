/*
 * A view that FBBrowserLiteChromeControllerFactory implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import app.messaging.BrowserActions;
import app.messaging.BrowserChromeController;
import app.messaging.BrowserExtras;
import app.messaging.ChromeDelegate;
import app.messaging.EventLogger2;
import app.messaging.IntentHost;
import app.messaging.UriRequestHandler;

/**
 * Implementers return a browser chrome controller through the single factory method below.
 */
public interface ChromeControllerFactory {
    /**
     * Takes the hosting Context and View, then collaborators for intents, URI requests, event
     * logging, browser actions, the chrome delegate and extras, then three flags: isFullScreen,
     * useBasicPrefetcher and useLithoListTitle.
     */
    BrowserChromeController createBrowserLiteChromeController(Context context, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, EventLogger2 eventLogger, BrowserActions browserActions, ChromeDelegate chromeDelegate, BrowserExtras browserExtras, boolean isFullScreen, boolean useBasicPrefetcher, boolean useLithoListTitle);
}
