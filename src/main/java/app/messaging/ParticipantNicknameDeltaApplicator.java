/*
 * Applies participant nickname changes to a thread model. The payload's nickname entries and
 * participant entries are dispatched in that order into a ThreadSyncState, then converted to an
 * update result.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ParticipantNicknameDeltaApplicator extends DeltaApplicatorBase {
    public BuilderFactory dataLoader;
    public ParticipantNicknameDelta nicknamePayload;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return nicknamePayload;
    }

    @Override
    public String getTAG() {
        return "FbnParticipantNicknameDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        ParticipantNicknameDelta delta = this.nicknamePayload;
        List list = delta.nicknameEntries;
        Preconditions2.checkNotNull(list);
        Function1 create = MessageHandlerTask.create(list, 29);
        ThreadFlags4 threadFlags4 = threadState.config;
        // The flag is read once and gates both lists, so they apply together or not at all.
        boolean z = threadFlags4.participantUpdatesEnabled;
        if (z) {
            create.invoke(threadState);
        }
        List list2 = delta.participantEntries;
        // This check runs after the nickname dispatch, so a null participant list fails only once
        // nickname entries may already have been applied to the state.
        Preconditions2.checkNotNull(list2);
        Function1 create2 = MessageHandlerTask.create(list2, 27);
        if (z) {
            create2.invoke(threadState);
        }
        return ThreadEntry5.toResult(threadState);
    }
}
