/*
 * Mutable two-flag toggle state, enabled and pressed, compared and hashed by both flags with
 * enabled folded in first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ToggleState8 extends DataClassSuper {
    public boolean enabled;
    public boolean pressed;

    public ToggleState8() {
        super(0);
        this.enabled = true;
        this.pressed = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ToggleState8 && this.enabled ==
                    ((ToggleState8) obj).enabled && this.pressed ==
                    ((ToggleState8) obj).pressed;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.combineBooleanLast(this.pressed,
                BooleanHashHelper.hashBoolean(this.enabled));
    }

    /**
     * Leaves enabled false, so the result is not equal to a default-constructed state, whose
     * enabled starts true.
     */
    public ToggleState8(int ignored) {
        super(0);
    }
}
