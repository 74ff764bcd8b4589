/*
 * Notifies the stored BaseAdapter of a data change through AdapterNotifier.notifyChangedSafely,
 * passing a fixed integer along.
 */
package app.messaging;

import android.widget.BaseAdapter;

public final class PresenceBadgeNotifyRunnable implements Runnable {
    public final BaseAdapter adapter;

    public PresenceBadgeNotifyRunnable(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AdapterNotifier.notifyChangedSafely(adapter, 1031170210);
    }
}
