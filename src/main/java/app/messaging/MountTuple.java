/*
 * Holds setup results and active-lease flags for the low, medium and high links. The only behavior
 * is a toString that renders all six fields for logs.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MountTuple extends DataClassSuper {
    public LinkSetupResult highLinkSetupResult;
    public LinkSetupResult lowLinkSetupResult;
    public LinkSetupResult mediumLinkSetupResult;
    public boolean activeHighLinkLease;
    public boolean activeLowLinkLease;
    public boolean activeMediumLinkLease;

    @Override
    public String toString() {
        LinkSetupResult low = this.lowLinkSetupResult;
        LinkSetupResult medium = this.mediumLinkSetupResult;
        LinkSetupResult high = this.highLinkSetupResult;
        boolean lowLease = this.activeLowLinkLease;
        boolean mediumLease = this.activeMediumLinkLease;
        boolean highLease = this.activeHighLinkLease;
        // The text opens with "LinkSwitchInfo(lowLinkSetupResult=", not this class's name, so its
        // log lines carry that label. activeHighLinkLease is not appended in the chain;
        // finishWithFlag receives its label and value separately.
        return ContinuationHelper.finishWithFlag(", activeHighLinkLease=",
                CollectionFactory.newPrefixedBuilder(low, "LinkSwitchInfo(lowLinkSetupResult=").append(", mediumLinkSetupResult=").append(medium)
                .append(", highLinkSetupResult=").append(high).append(", activeLowLinkLease=").append(lowLease)
                .append(", activeMediumLinkLease=").append(mediumLease), highLease);
    }

    public MountTuple() {
        super(0);
    }
}
