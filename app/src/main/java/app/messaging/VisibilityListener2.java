/*
 * Per-View callbacks for show, hide and update.
 */
package app.messaging;

import android.view.View;

public interface VisibilityListener2 {
    void onHideView(View view);

    void onShowView(View view);

    void onUpdateView(View view);
}
