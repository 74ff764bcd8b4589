/*
 * The mounted list of a section: the RecyclerView that shows its rows, which its events
 * controller scrolls.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutDelegate {
    public final RecyclerView recyclerView;

    public LayoutDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
