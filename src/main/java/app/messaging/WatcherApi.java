/*
 * A view that ViewWatcher, ViewWatcherFacade implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import android.view.View;

public interface WatcherApi {
    void unwatchView(View view, String str);

    void watchView(WatchRequest watchRequest, WatchCallback watchCallback, Watchable watchable);
}
