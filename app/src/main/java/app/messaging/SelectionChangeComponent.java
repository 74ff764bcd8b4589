/*
 * Keeps the latest ListItemHolder in data0. On action 0, data1 records whether the holder's state
 * went from present to absent.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class SelectionChangeComponent extends StateContainer {

    @Comparable(type = 13)
    public ListItemHolder data0;

    @Comparable(type = 3)
    public boolean data1;

    public SelectionChangeComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 state) {
        ListItemHolder newHolder;

        Object[] stateArgs = state.args;
        switch (state.kind) {
            case 0:
                newHolder = (ListItemHolder) stateArgs[0];
                // The new holder must be non-null because its state field is read right after.
                Preconditions2.checkNotNull(newHolder);

                // Changed when the old holder had a state and the new one has none
                ListItemState2 oldState = data0 != null ? data0.state : null;
                ListItemState2 newState = newHolder.state;

                // Example: old state set and new state null gives true, and both set gives false.
                // On the first update data0 is null, so the result is false. The old state must be
                // read before data0 is replaced below.
                Boolean hasChanged = oldState != null && newState == null;

                data0 = newHolder;
                data1 = hasChanged;
                break;
        }
    }

    public SelectionChangeComponent(int i) {
        super(0);
    }
}
