/*
 * Argument holder for the model selection screen, carrying the session, the currently selected
 * mode id and a Function1 callback run when a mode is chosen. equals, hashCode and toString cover
 * all three fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class ModelSelectionArgs extends ArgsBase {
    public long currentModeId;
    public TitleProvider foaUserSession;
    public Function1 onModeSelected;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // onModeSelected is compared with areEqual, so two args built with different callback
            // instances are unequal unless the function type defines its own equals.
            return (obj instanceof ModelSelectionArgs) && Preconditions2.areEqual(this.foaUserSession, ((ModelSelectionArgs) obj).foaUserSession) && this.currentModeId == ((ModelSelectionArgs) obj).currentModeId && Preconditions2.areEqual(this.onModeSelected, ((ModelSelectionArgs) obj).onModeSelected);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = CoroutineUtils.hashOf(this.foaUserSession);
        // The long id is folded in between the session hash and the callback hash, in the same
        // order that equals checks them.
        int i1 = EventMatcher.combineLongHash(this.currentModeId, i);
        return CoroutineUtils.hashInto(this.onModeSelected, i1);
    }

    @Override
    public String toString() {
        TitleProvider titleProvider = this.foaUserSession;
        long j = this.currentModeId;
        return ToStringHelper.appendLast(this.onModeSelected, ", onModeSelected=", CollectionFactory.startObjectString(titleProvider, "ModelSelectionArgs(foaUserSession=").append(", currentModeId=").append(j));
    }

    /**
     * Only ArgsBase is initialised here. The three public fields keep their defaults until
     * assigned.
     */
    public ModelSelectionArgs(TitleProvider titleProvider, Integer num, int i) {
        super(titleProvider, num, i);
    }
}
