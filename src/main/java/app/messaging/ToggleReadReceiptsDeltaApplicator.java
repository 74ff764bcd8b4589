/*
 * Writes the payload's read-receipt mode into the pending edits of a ThreadSyncState, then
 * converts that state to an update result.
 */
package app.messaging;

public final class ToggleReadReceiptsDeltaApplicator extends DeltaApplicatorBase {
    public BuilderFactory dataLoader;
    public ToggleReadReceiptsDelta readReceiptPayload;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return readReceiptPayload;
    }

    @Override
    public String getTAG() {
        return "FbnToggleReadReceiptsDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        ReadReceiptMode mode = this.readReceiptPayload.mode;
        // A null mode writes nothing, so the result reflects the unedited state.
        if (mode != null) {
            PollVoteBuilder pollVoteBuilder = threadState.pendingEdits;
            GraphQlFieldWriter graphQLFieldWriter = pollVoteBuilder.writer;
            String str2 = StringTable13.getStringByIndex(125);
            // The same table string is passed as both field arguments.
            graphQLFieldWriter.setField(mode, str2, str2);
        }
        return ThreadEntry5.toResult(threadState);
    }
}
