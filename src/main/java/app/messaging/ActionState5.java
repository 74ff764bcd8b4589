/*
 * Describes an action with a label, a mode, and visible and enabled flags. equals checks mode, the
 * flags and label before action, and hashCode mixes them in that same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ActionState5 extends DataClassSuper {
    public KeyedEntry action;
    public String label;

    public ActionMode mode;
    /**
     * Plain booleans, so both default to false.
     */
    public boolean isVisible;

    public boolean isEnabled;

    public ActionState5() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionState5)) return false;
        ActionState5 actionState5 = (ActionState5) other;
        // mode is compared by reference with != rather than through areEqual.
        if (this.mode != actionState5.mode) return false;
        if (this.isVisible != actionState5.isVisible) return false;
        if (this.isEnabled != actionState5.isEnabled) return false;
        if (!EqualityHelper.areEqual(this.label, actionState5.label)) return false;
        return EqualityHelper.areEqual(this.action, actionState5.action);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(this.mode);
        result = BooleanHashHelper.mixBooleanHash(this.isVisible, result);
        result = BooleanHashHelper.mixBooleanHash(this.isEnabled, result);
        result = StringFormatter3.combineStringHash(this.label, result);
        // action is added last without a multiply, so any change in the hash of action shifts the
        // result by the same amount.
        result = result + StringFormatter3.hashOrZero(this.action);
        return result;
    }
}
