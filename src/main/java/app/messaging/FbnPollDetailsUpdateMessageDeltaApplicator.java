/*
 * Thread update factory that holds poll message data, a delta store, and update and failure
 * Function1 hooks, and overrides only its tag.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FbnPollDetailsUpdateMessageDeltaApplicator extends ThreadUpdateFactory {
    public PollMessageData pollDelta;
    public DeltaStore threadKey;
    public Function1 onUpdated;
    public Function1 onFailed;

    @Override
    public String getTAG() {
        return "FbnPollDetailsUpdateMessageDeltaApplicator";
    }
}
