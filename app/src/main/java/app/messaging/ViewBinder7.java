/*
 * Receives an Android Context, a View and ThreadListeners together.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface ViewBinder7 {
    void onViewBound(Context context, View view, ThreadListeners threadListeners);
}
