/*
 * Handles a URI request with a controller, name and header map, resolves URLs, resets, and reports
 * loaded, cached and blocked states.
 */
package app.messaging;

import android.net.Uri;

import java.util.Map;

public abstract interface UriRequestHandler {

    // Request handling
    public BrowserController getRequest();
    public void handleRequest(Uri uri, BrowserController controller, String name, Map headers);
    public void reset();
    public String resolveUrl(String url);

    // State checks
    public boolean isLoaded();
    public boolean isCached();
    public boolean isBlocked();
}
