/*
 * Thread delta applicator that holds a pinned-messages delta and a builder factory and overrides
 * only its tag.
 */
package app.messaging;

public final class FbnPinnedMessagesV2DeltaApplicator extends ThreadDeltaApplicatorBase {
    public BuilderFactory store;
    public PinnedMessagesDelta pinnedDelta;

    @Override
    public String getTAG() {
        return "FbnPinnedMessagesV2DeltaApplicator";
    }
}
