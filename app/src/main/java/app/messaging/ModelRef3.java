/*
 * One action button of a profile card: the action it runs and its slot, IntConstants.FIRST or
 * SECOND (as FriendActionButtons.buildActionPair picks them). Two are equal when both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ModelRef3 extends DataClassSuper {
    public final ActionKind action;
    public final Integer slot;

    public ModelRef3(ActionKind action, Integer slot) {
        super(0);
        this.action = action;
        this.slot = slot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelRef3)) {
            return false;
        }
        ModelRef3 ref = (ModelRef3) other;
        return this.action == ref.action && Preconditions2.areEqual(this.slot, ref.slot);
    }

    @Override
    public int hashCode() {
        return MiscUtils.hashCodeOrZero(this.action) * 31 + MiscUtils.hashCodeOrZero(this.slot);
    }
}
