/*
 * Handles a Uri with a ViewGroup and extra arguments, plus separate delay and visibility
 * callbacks.
 */
package app.messaging;

import android.net.Uri;
import android.view.ViewGroup;

public interface PlayerControls {
    void handleViewRequest(Uri uri, ViewGroup viewGroup, Integer num, String str, String str2);

    void onDelayed(long j);

    void onVisibilityChanged(boolean z);
}
