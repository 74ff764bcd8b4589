/*
 * The interface that WeakViewHolder implements under this name, with the methods it overrides.
 */
package app.messaging;

import android.view.View;

public interface ViewReceiver {
    void setView(View view);
}
