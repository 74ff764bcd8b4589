/*
 * Thread delta applicator that holds a reaction-count delta and a builder factory and overrides
 * only its log tag.
 */
package app.messaging;

public final class FbnMessageReactionCountChangesDeltaApplicator extends ThreadDeltaApplicatorBase {
    public BuilderFactory store;
    public ReactionCountDelta countDelta;

    @Override
    public String getTAG() {
        return "FbnMessageReactionCountChangesDeltaApplicator";
    }
}
