/*
 * Opens a stored URI string when clicked: the string is turned into a view intent, which is handed
 * to the router of the intent dispatcher taken from the launcher host's service provider.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public final class LinkClickHandler implements ClickHandler {
    public final Context context;
    public final LauncherHost launcherHost;
    public final String uriString;

    public LinkClickHandler(Context context, LauncherHost launcherHost, String uriString) {
        super();
        this.uriString = uriString;
        this.launcherHost = launcherHost;
        this.context = context;
    }

    @Override  // app.messaging.ClickHandler
    public final void onClick() {
        // The URI is parsed at click time, so the string is not checked at construction.
        Intent intent = ThreadViewHelper.newViewIntentForUri(UriParser.parse(this.uriString));
        ((IntentDispatcher)ScopedServiceLocator.getService(this.launcherHost.serviceProvider)).getRouter().dispatch(this.context, intent);
    }
}
