/*
 * Lifecycle contract in which onExtensionCreated receives an Android context, intent, view and
 * collaborators, and destroy takes no arguments.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public interface Extension {
    void destroy();

    default void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, UploadProgressView uploadProgressView) {
    }
}
