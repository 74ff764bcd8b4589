/*
 * Reloads the close friends stories tray when its story items change: while the tray is attached,
 * a change waits 500 ms on the main thread (a later change restarts the wait) and then calls the
 * reload callback once; a change before the tray is initialized is kept as a pending reload.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class CloseFriendsStoriesTrayReloader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reloadRunnable = new CloseFriendsTrayReloadRunnable(this);
    public final Function0 reloadCallback;
    public boolean attached;
    public boolean initialized;
    public boolean reloadPending;
    public boolean reloadScheduled;

    public CloseFriendsStoriesTrayReloader(Function0 reloadCallback) {
        this.reloadCallback = reloadCallback;
    }

    public void onStoryItemsChanged() {
        this.handler.post(new CloseFriendsTrayStoryChangedRunnable(this));
    }
}
