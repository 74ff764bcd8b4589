/*
 * Immutable record of an ImmutableList with visible and enabled flags, equal when the item and both
 * flags match.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlaggedItem2 extends DataClassSuper {
    public final boolean enabled;
    public final ImmutableList item;
    public final boolean visible;

    public FlaggedItem2(ImmutableList itemState, boolean z, boolean z2) {
        super(0);
        // The item is checked before any field is set; the two flags need no check.
        Preconditions2.checkNotNull(itemState);
        this.item = itemState;
        this.visible = z;
        this.enabled = z2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedItem2)) {
            return false;
        }
        FlaggedItem2 flaggedItem2 = (FlaggedItem2) obj;
        return Preconditions2.areEqual(this.item, flaggedItem2.item) && this.visible == flaggedItem2.visible && this.enabled == flaggedItem2.enabled;
    }

    public int hashCode() {
        // Seeds with hashOf(item), mixes visible in with mixBooleanSeed, then enabled with
        // mixBoolean, following the field order equals uses.
        return BooleanHashHelper.mixBoolean(this.enabled, BooleanHashHelper.mixBooleanSeed(this.visible, CoroutineUtils.hashOf(this.item)));
    }
}
