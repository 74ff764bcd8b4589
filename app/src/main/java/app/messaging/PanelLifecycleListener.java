/*
 * Receives context attachment, panel hiding and query change events.
 */
package app.messaging;

import android.content.Context;

public interface PanelLifecycleListener {
    void onContextAttached(Context context);

    void onPanelHidden();

    void onQueryChanged(String query);
}
