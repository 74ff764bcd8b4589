/*
 * Bundles four Function1 behaviours, chosen by the kind fixed at construction. Kind 0 writes a
 * value into a LiveData when it differs or a force flag is set. Kinds 1 and 2 run native
 * thread-list queries keyed by the long argument, with source and extra as list parameters. Any
 * other kind removes a pending runnable from a worker pool's handler.
 */
package app.messaging;

import kotlin.Function;
import androidx.lifecycle.LiveData;

import com.facebook.messengerorcacqljava.OrcaThreadListParticipantListQuery;
import com.facebook.messengerorcacqljava.OrcaThreadListQuery;
import com.facebook.msys.mci.JQLResultSet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadListFunction implements Function, Function1 {
    public final int kind;
    /**
     * Its meaning depends on the kind: a LiveData, a query list, or a WorkerPool.
     */
    public final Object source;
    public final Object extra;

    public ThreadListFunction(Object source, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LiveData liveData = (LiveData) this.source;
                BooleanHolder forceUpdate = (BooleanHolder) this.extra;
                Object value = liveData.getValue();
                // The comparison handles nulls: current "a" with incoming "a" does nothing unless
                // forced. A forced write clears the flag, so the next equal value is skipped
                // again.
                if (forceUpdate.element || (value == null ? obj != null : !value.equals(obj))) {
                    forceUpdate.element = false;
                    liveData.setValue(obj);
                }
                return Unit.INSTANCE;
            case 1:
                // The argument must be a Number whose long value keys the query. A null result set
                // returns null rather than an empty wrapper.
                JQLResultSet participantResultSet = OrcaThreadListParticipantListQuery.nativeorca_thread_list_participant_list(((Number) obj).longValue(), (List) this.source, (List) this.extra);
                if (participantResultSet != null) {
                    return new ParticipantListResult(new ParticipantListWrapper(participantResultSet));
                }
                return null;
            case 2:
                // Same pattern as kind 1, but for the reaction style list, with the result wrapped
                // in its own types.
                JQLResultSet reactionStyleResultSet = OrcaThreadListQuery.nativeorca_thread_list_reaction_style_list(((Number) obj).longValue(), (List) this.source, (List) this.extra);
                if (reactionStyleResultSet != null) {
                    return new ReactionStyleResult(new ReactionStyleWrapper(reactionStyleResultSet));
                }
                return null;
            default:
                WorkerPool workerPool = (WorkerPool) this.source;
                Runnable runnable = (Runnable) this.extra;
                // Handler.removeCallbacks drops only queued posts of this exact runnable instance.
                // A run already in progress is not stopped.
                workerPool.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
        }
    }
}
