/*
 * Holds a fixed CapabilityInfo and an int resource id and serves them through the CapabilityBase
 * getters. The required capability is not stored; it is read from the state on each call. Equality
 * and hashing cover both fields, so any two instances built with the no-argument constructor are
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class InviteLearnMoreState extends DataClassSuper implements CapabilityBase {
    @Override
    public int getResourceId() {
        return this.resourceId;
    }

    public int resourceId;
    public CapabilityInfo state;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof InviteLearnMoreState) && this.state == ((InviteLearnMoreState) o).state && this.resourceId == ((InviteLearnMoreState) o).resourceId);
    }

    @Override
    public int hashCode() {
        // Adds the state's hash to resourceId, which uses the same two fields that equals
        // compares.
        return CoroutineUtils.hashOf(this.state) + this.resourceId;
    }

    @Override
    public CapabilityInfo getState() {
        return this.state;
    }

    @Override
    public int getRequiredCapability() {
        // Goes through getState(), so on an instance made by the int constructor the state is null
        // and this throws NullPointerException.
        return getState().requiredCapability;
    }

    public InviteLearnMoreState() {
        super(0);
        this.state = CapabilityInfo.LEARN_MORE_INVITE_MODEL;
        this.resourceId = 2132024413;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the fields at their default values.
    public InviteLearnMoreState(int unused) {
        super(0);
    }
}
