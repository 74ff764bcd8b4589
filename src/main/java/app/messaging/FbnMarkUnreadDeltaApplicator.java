/*
 * Delta applicator that holds mark-unread data and a delta store and overrides only its log tag.
 */
package app.messaging;

public final class FbnMarkUnreadDeltaApplicator extends DeltaApplicatorBase {
    public MarkUnreadData markUnreadDelta;
    public DeltaStore threadKey;

    @Override
    public String getTAG() {
        return "FbnMarkUnreadDeltaApplicator";
    }
}
