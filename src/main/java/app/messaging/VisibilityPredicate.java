/*
 * Decides, for one index, whether to fire a ListOwner's enter or exit callback for the
 * VisibilityOwner's item at that index. Indexes in [minIndex, maxIndex] fire the enter callback
 * when the window reports the index inside it; others fire the exit callback when the window
 * reports it beyond. Both callbacks and visibleCallback must be set even though only one fires,
 * and it returns false only when a firing is due but one of them is null.
 */
package app.messaging;

public final class VisibilityPredicate implements VisibilityAction {

    public final int minIndex;
    public final int maxIndex;
    public final ListOwner state;
    public final VisibilityOwner host;

    public VisibilityPredicate(
        final VisibilityOwner host,
        final ListOwner state,
        final int minIndex,
        final int maxIndex
    ) {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        this.state = state;
        this.host = host;
    }

    @Override
    public boolean dispatchItem(final int i) {
        // Example: with range 3 to 6, index 4 may fire onEnter and index 8 may fire onExit.
        if (i >= this.minIndex && i <= this.maxIndex) {
            // Nothing to do unless the item just entered the window
            if (!this.state.window.isInWindow(i)) {
                return true;
            }

            if (this.state.visibleCallback == null) {
                return false;
            }

            final SuspendFunction2 onEnter = this.state.enterCallback;
            if (onEnter == null || this.state.exitCallback == null) {
                return false;
            }

            onEnter.invoke(this.host, this.host.items.get(i));
        } else {
            // Nothing to do unless the item just left the window
            if (!this.state.window.isBeyondWindow(i)) {
                return true;
            }
            if (this.state.visibleCallback == null) {
                return false;
            }

            final SuspendFunction2 onExit = this.state.exitCallback;
            if (this.state.enterCallback == null || onExit == null) {
                return false;
            }

            onExit.invoke(this.host, this.host.items.get(i));
        }
        return true;
    }
}
