/*
 * Forwards RecyclerView scroll-state and scroll callbacks to a RecyclerView.OnScrollListener that can be set
 * or swapped at any time. With no delegate, both callbacks do nothing.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class DelegatingScrollListener2 extends BaseScrollListener {
    public RecyclerView.OnScrollListener delegate;

    public DelegatingScrollListener2() {}
    /**
     * The int argument is ignored; this builds the same listener as the no-argument constructor.
     */
    public DelegatingScrollListener2(int x) {}

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.OnScrollListener d = this.delegate;
        if (d != null) {
            d.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.OnScrollListener d = this.delegate;
        if (d != null) {
            d.onScrolled(recyclerView, dx, dy);
        }
    }
}
