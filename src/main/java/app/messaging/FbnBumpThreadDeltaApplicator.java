/*
 * Theme-delta applicator that holds a bump-thread delta and a delta store and reports its class
 * name as its tag; the no-argument constructor leaves both fields null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FbnBumpThreadDeltaApplicator extends ThemeDeltaApplicatorBase {
    public BumpThreadDelta bumpDelta;
    public DeltaStore threadKey;

    public FbnBumpThreadDeltaApplicator(BumpThreadDelta bumpThreadDelta, DeltaStore deltaStore) {
        this.bumpDelta = bumpThreadDelta;
        this.threadKey = deltaStore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public String getTAG() {
        return "FbnBumpThreadDeltaApplicator";
    }

    public FbnBumpThreadDeltaApplicator() {}
}
