/*
 * Runs a media search when the keyboard search action is pressed. Any in-flight task is cancelled
 * before new results are fetched. The controller is reached through a weak reference, and other
 * editor actions are left to the default handling.
 */
package app.messaging;

import android.view.KeyEvent;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;

public final class WeakEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Must be set before the first action arrives. If the controller has been collected, search
     * presses are still consumed but do nothing.
     */
    public WeakReference ownerRef;

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            MediaSearchController owner = (MediaSearchController) this.ownerRef.get();
            if (owner != null) {
                Future<?> future = owner.pendingTask;
                if (future != null) {
                    // cancel(false) lets a running task finish but stops one that has not started,
                    // and the reference is cleared so it is not cancelled twice.
                    future.cancel(false);
                    owner.pendingTask = null;
                }
                // Fetches with both flags false.
                MediaSearchController.fetchResults(owner, false, false);
            }
            return true;
        }
        return false;
    }
}
