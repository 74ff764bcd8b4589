/*
 * Thread update factory that holds viewer reaction data and a builder factory and overrides only
 * its tag.
 */
package app.messaging;

public final class FbnViewerMessageReactionDeltaApplicator extends ThreadUpdateFactory {
    public BuilderFactory store;
    public ReactionData2 reactionDelta;

    @Override
    public String getTAG() {
        return "FbnViewerMessageReactionDeltaApplicator";
    }
}
