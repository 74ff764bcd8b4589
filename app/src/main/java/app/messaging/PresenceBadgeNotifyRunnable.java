/*
 * Notifies the stored BaseAdapter of a data change.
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
        adapter.notifyDataSetChanged();
    }
}
