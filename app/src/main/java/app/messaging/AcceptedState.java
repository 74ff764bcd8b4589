/*
 * Sheet state for the accepted outcome, holding one didClickAccept flag; two AcceptedState objects
 * are equal exactly when their flags match, and the hash and text form use only that flag.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class AcceptedState extends SheetState {
    public boolean didClickAccept;

    public AcceptedState() {
        this.didClickAccept = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptedState)) {
            return false;
        }
        AcceptedState acceptedState = (AcceptedState) other;
        return this.didClickAccept == acceptedState.didClickAccept;
    }

    @Override
    public int hashCode() {
        return BooleanHashHelper.hashBoolean(this.didClickAccept);
    }

    @Override
    public String toString() {
        return ResultWrapper.formatBoolField("Accepted(didClickAccept=", this.didClickAccept);
    }

    /**
     * The int is ignored and nothing is assigned, so didClickAccept keeps Java's default of false.
     */
    public AcceptedState(int i) {}
}
