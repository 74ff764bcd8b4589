/*
 * Holds the last view it was given through a weak reference, so it does not keep that view alive.
 */
package app.messaging;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHolder implements ViewReceiver {
    /**
     * Starts as an empty reference, so reads before setView see null.
     */
    public WeakReference viewRef = new WeakReference(null);

    @Override
    public final void setView(View view) {
        // A null view is rejected here.
        Preconditions2.checkNotNullParam(view, 0);
        this.viewRef = new WeakReference(view);
    }
}
