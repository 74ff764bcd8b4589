/*
 * A view that MSGRBrowserLiteChromeControllerFactory implements. It holds only the methods that
 * the implementer marks @Override.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import app.messaging.EventLogger2;
import app.messaging.IntentHost;
import app.messaging.LinkHandler;
import app.messaging.ShareHandler;
import app.messaging.ToolbarHandler;
import app.messaging.UploadProgressView;
import app.messaging.UriRequestHandler;

public interface BrowserLiteChromeControllerFactory {
    UploadProgressView createBrowserLiteChromeController(Context context, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, EventLogger2 eventLogger2, LinkHandler linkHandler, ToolbarHandler toolbarHandler, ShareHandler shareHandler, boolean z, boolean z2, boolean z3);
}
