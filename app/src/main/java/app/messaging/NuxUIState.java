/*
 * Mutable UI state pairing a nullable NuxState with a buttons-enabled flag. Both start unset (null
 * and false), and both take part in equality, hashing and toString.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class NuxUIState {
    public boolean buttonsEnabled;
    public NuxState nuxState;

    public NuxUIState() {
        this.nuxState = null;
        this.buttonsEnabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NuxUIState)) {
            return false;
        }
        NuxUIState nuxUIState = (NuxUIState) obj;
        return Preconditions2.areEqual(this.nuxState, nuxUIState.nuxState) && this.buttonsEnabled == nuxUIState.buttonsEnabled;
    }

    public int hashCode() {
        // The state hash is scaled by 31 before the flag is folded in, so which field holds a
        // value affects the hash.
        int i = StringFormatter3.nullSafeHash(this.nuxState) * 31;
        return BooleanHashHelper.combineBoolean(this.buttonsEnabled, i);
    }

    public String toString() {
        return BooleanStringHelper.appendBooleanField(", buttonsEnabled=", CollectionFactory.startBuilderWith(this.nuxState, "NuxUIState(nuxState="), this.buttonsEnabled);
    }

    /**
     * Ignores its argument; the fields keep Java defaults, which equal the no-argument values.
     */
    public NuxUIState(int i) {
    }
}
