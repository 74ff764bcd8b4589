/*
 * Immutable CapabilityBase value whose state can be chosen at construction while the resource id
 * is always the same fixed number.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MarketplaceScamNoticeState extends DataClassSuper implements CapabilityBase {
    @Override
    public int getResourceId() {
        return this.resourceId;
    }

    public final int resourceId;
    public final CapabilityInfo state;

    @Override
    public boolean equals(Object o) {
        // Because resourceId never varies, two instances differ only when their state references
        // differ.
        return this == o || ((o instanceof MarketplaceScamNoticeState) && this.state == ((MarketplaceScamNoticeState) o).state && this.resourceId == ((MarketplaceScamNoticeState) o).resourceId);
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.hashOf(this.state) + this.resourceId;
    }

    @Override
    public CapabilityInfo getState() {
        return this.state;
    }

    @Override
    public int getRequiredCapability() {
        // Reads requiredCapability from whatever state was passed in; a null state passed to the
        // constructor makes this throw.
        return getState().requiredCapability;
    }

    public MarketplaceScamNoticeState() {
        // Delegates to the one-argument constructor with the marketplace scam notice state, so
        // both constructors share one field-setting path.
        this(CapabilityInfo.LEARN_MORE_MARKETPLACE_SCAM_NOTICE);
    }

    public MarketplaceScamNoticeState(CapabilityInfo stateVal) {
        super(0);
        this.state = stateVal;
        this.resourceId = 2132024413;
    }
}
