/*
 * Writes a thread's typing indicator mode into the pending edits of a ThreadSyncState and returns
 * the resulting update. A disabled payload maps to DISABLED, anything else to ENABLED.
 */
package app.messaging;

public final class ThreadTypingIndicatorDeltaApplicator extends DeltaApplicatorBase {
    public BuilderFactory dataLoader;
    public TypingIndicatorDelta typingPayload;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return typingPayload;
    }

    @Override
    public String getTAG() {
        return "FbnThreadTypingIndicatorDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        TypingIndicatorMode mode = this.typingPayload.disabled ? TypingIndicatorMode.DISABLED : TypingIndicatorMode.ENABLED;
        PollVoteBuilder pollVoteBuilder = threadState.pendingEdits;
        GraphQlFieldWriter graphQLFieldWriter = pollVoteBuilder.writer;
        String str2 = StringTable13.getStringByIndex(133);
        // The same table string serves as both field arguments. This write has no config check, so
        // it runs for every delta.
        graphQLFieldWriter.setField(mode, str2, str2);
        return ThreadEntry5.toResult(threadState);
    }
}
