/*
 * Base for a back-press handler that carries an enabled flag, an optional listener run on every
 * setEnabled call, and a list of Cancellable objects that cancel() works through. Subclasses must
 * implement handleOnBackPressed; the cancelled, started and progressed hooks do nothing unless
 * overridden.
 */
package app.messaging;

import androidx.activity.BackEventCompat;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public abstract class BackCallback {
    /**
     * Copy-on-write, so cancel() walks a snapshot and entries added or removed during the loop do
     * not disturb it.
     */
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public boolean enabled;
    public Function0 enabledChangedListener;

    public void handleOnBackCancelled() {
    }

    public void handleOnBackStarted() {
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackProgressed(BackEventCompat backEvent) {
    }

    public final Function0 getEnabledChangedListener() {
        return this.enabledChangedListener;
    }

    public final void setEnabledChangedListener(Function0 function0) {
        this.enabledChangedListener = function0;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        // The listener runs even when z equals the current value, and it is skipped when none has
        // been set.
        Function0 function0 = this.enabledChangedListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Entries stay in the list after cancel(), so a second call cancels them again; an entry that
     * is not a Cancellable raises ClassCastException.
     */
    public final void cancel() {
        for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>) this.cancellables) {
            cancellable.cancel();
        }
    }

    public BackCallback(boolean z) {
        this.enabled = z;
    }
}
