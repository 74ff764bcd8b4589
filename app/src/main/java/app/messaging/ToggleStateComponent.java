/*
 * Holds a toggle value and an enabled flag. applyState only handles action 0, and stateValue is
 * never written in this class.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

public final class ToggleStateComponent extends StateContainer {

    @Comparable(type = 13)
    public ToggleState stateValue;

    @Comparable(type = 3)
    public boolean enabled;

    public ToggleStateComponent() {
        super(0);
    }

    @Override
    public void applyState(SurfaceState2 update) {
        Object[] args = update.args;
        switch (update.kind) {
            case 0:
                // Action 0 turns args[0] into a boolean through CollectionFactory.isTrue. Other
                // actions leave both fields as they were.
                enabled = CollectionFactory.isTrue(args[0]);
                break;
        }
    }

    public ToggleStateComponent(int i) {
        super(0);
    }
}
