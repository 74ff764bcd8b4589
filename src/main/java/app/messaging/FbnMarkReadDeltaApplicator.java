/*
 * Delta applicator that holds mark-read data and a delta store and overrides only its tag.
 */
package app.messaging;

public final class FbnMarkReadDeltaApplicator extends DeltaApplicatorBase {
    public MarkReadData markReadDelta;
    public DeltaStore threadKey;

    @Override
    public String getTAG() {
        return "FbnMarkReadDeltaApplicator";
    }
}
