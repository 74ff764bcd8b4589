package app.messaging;

import android.widget.AbsListView;

import java.util.Map;

/**
 * Follows which rows of a list view are on screen. The list view carries it under a tag, and each
 * scroll watcher's listener is kept in listeners under that watcher.
 */
public final class ListViewportTracker {
    public AbsListView listView;
    public Map listeners;

    /**
     * The number of items the list view's adapter holds (0 without an adapter).
     */
    public int getItemCount() {
        return listView.getCount();
    }
}
