/*
 * A view that ThreadPillClickListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.View;

public interface ButtonPluginSource {
    void onClick(View view);
}
