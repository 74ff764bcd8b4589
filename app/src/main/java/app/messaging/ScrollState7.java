/*
 * Mutable scroll bookkeeping for a RecyclerView: position, offset, item count and attachment flag,
 * all starting at zero, false or null.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState7 {
    public int position;
    public int offset;
    public RecyclerView recyclerView;
    public boolean attached;
    public int count;

    public ScrollState7() {}

    public ScrollState7(int i) {}
}
