/*
 * Routes RecyclerView scroll-state changes: idle and settling go to the callback, and the start of
 * a drag hides the soft keyboard.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener2 extends RecyclerScrollListener {
    /**
     * Must be assigned before the first idle or settling event, because it is dereferenced without
     * a null check.
     */
    public ScrollCallback callback;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Preconditions2.requireNonNull(recyclerView);
        switch (i) {
            case 0:
                this.callback.onIdle();
                return;
            case 1:
                ViewHelpers2.hideKeyboard(recyclerView);
                return;
            case 2:
                this.callback.onSettling();
                return;
            default:
                return;
        }
    }
}
