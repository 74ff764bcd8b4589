/*
 * Thread update factory that holds replace-message data and a builder factory and overrides only
 * its tag.
 */
package app.messaging;

public final class FbnReplaceMessageDeltaApplicator extends ThreadUpdateFactory {
    public BuilderFactory store;
    public ReplaceMessageData replaceDelta;

    @Override
    public String getTAG() {
        return "FbnReplaceMessageDeltaApplicator";
    }
}
