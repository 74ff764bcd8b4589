/*
 * Forwards layout changes to a ListOwner: clears its state's pending flag first, then dispatches a
 * LAYOUT event carrying only start and end.
 */
package app.messaging;

public final class ChildLayoutListener implements LayoutListener {

    public final ListOwner state;

    public ChildLayoutListener(final ListOwner state) {
        this.state = state;
    }

    @Override
    public void onLayoutChanged(final int start, final int end, int offset, int delta, int flags) {
        ListOwner state = this.state;
        state.state.pending = false;
        ListOwner.dispatchEvent(state, LazyMode.LAYOUT, start, end);
    }
}
