/*
 * Immutable entry pairing a label and an enabled flag with a Function0 action, which is stored but
 * never invoked here. Equality includes the action object, so distinct action instances make
 * entries unequal unless their equals says otherwise.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlin.jvm.functions.Function0;

public final class DeferredTask7 extends DataClassSuper {
    public final Function0 action;
    public final boolean enabled;
    public final String label;

    public DeferredTask7(String str, Function0 function0, boolean z) {
        super(0);
        // Only the label is checked; the action is stored as passed.
        Preconditions2.checkNotNull(str);
        this.label = str;
        this.enabled = z;
        this.action = function0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeferredTask7)) {
            return false;
        }
        DeferredTask7 deferredTask7 = (DeferredTask7) obj;
        return Preconditions2.areEqual(this.label, deferredTask7.label) && this.enabled == deferredTask7.enabled && Preconditions2.areEqual(this.action, deferredTask7.action);
    }

    public int hashCode() {
        // Seeds with the label's string hash, mixes enabled in through mixBooleanSeed, then
        // combines the action.
        return CoroutineUtils.combineHash(this.action, BooleanHashHelper.mixBooleanSeed(this.enabled, CoroutineUtils.stringHash(this.label)));
    }
}
