/*
 * Holds a fixed CapabilityInfo and an int resource id and serves them through the CapabilityBase
 * getters. The required capability is read from the state on each call rather than copied. equals
 * and hashCode use both fields, so all instances built with the no-argument constructor compare
 * equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class PageNoticeLearnMoreState extends DataClassSuper implements CapabilityBase {
    @Override
    public int getResourceId() {
        return this.resourceId;
    }

    public int resourceId;
    public CapabilityInfo state;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof PageNoticeLearnMoreState) && this.state == ((PageNoticeLearnMoreState) o).state && this.resourceId == ((PageNoticeLearnMoreState) o).resourceId);
    }

    @Override
    public int hashCode() {
        // Sum of the state's hash and resourceId, consistent with equals comparing exactly these
        // two fields.
        return CoroutineUtils.hashOf(this.state) + this.resourceId;
    }

    @Override
    public CapabilityInfo getState() {
        return this.state;
    }

    @Override
    public int getRequiredCapability() {
        // Depends on state being set; an instance from the int constructor has a null state, and
        // this call throws NullPointerException.
        return getState().requiredCapability;
    }

    public PageNoticeLearnMoreState() {
        super(0);
        this.state = CapabilityInfo.LEARN_MORE_CHANNEL_MESSAGE_AS_PAGE_NOTICE;
        this.resourceId = 2132026673;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves the fields at their default values.
    public PageNoticeLearnMoreState(int unused) {
        super(0);
    }
}
