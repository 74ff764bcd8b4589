/*
 * Resumes one of eight suspend calls chosen by caseIndex; each call ends with a long argument,
 * passed here as 0L. invokeSuspend stores the resumed value and sets the sign bit of label before
 * re-entering the target with this object as its continuation, while case 1, built by the
 * one-argument constructor, has no receiver and keeps the value in receiver. Cases 5 and 6 reuse
 * the parameter o for the call's return, so a suspension leaves through the final return o.
 */
package app.messaging;

import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;
import com.facebook.messaging.msys.thread.xma.statusreply.ctahandler.StatusReplyClickHandlerKt;
import com.facebook.presence.note.graphql.mutator.GraphQLNotesMutator;
import com.facebook.presence.note.ui.consumption.common.NotesFeedbackFetcher;
import com.meta.hatch.network.HatchNoiseNetworkClient$GatewayConnectionEngineHost;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissions.HatchApprovalMessageEditor;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import X.A2b;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* One continuation class shared by several suspend calls; caseIndex picks the call being resumed. */
public final class SuspendDispatch extends ContinuationImpl {
    public final int caseIndex;
    public Object receiver;
    public Object result;
    public int label;
    public long savedLong;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;

    public SuspendDispatch(final Object receiver, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Sets caseIndex to 1, the branch that fills receiver from the resumed value instead of
     * casting it.
     */
    public SuspendDispatch(final Continuation continuation) {
        super(continuation);
        this.caseIndex = 1;
    }

    /* The sign bit of the label marks the call as being resumed. */
    public static void storeResult(final Object result, final SuspendDispatch suspendDispatch) {
        suspendDispatch.result = result;
        // Sets bit 31 only: a label of 0 becomes Integer.MIN_VALUE, and existing low bits stay.
        suspendDispatch.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.caseIndex) {
            case 0:
                storeResult(o, this);
                return ((MergedOccamMpsNetworkFetcher) this.receiver).loadThreadWithSequenceId(null, null, null, this, 0L);
            case 1:
                // Without a receiver, the receiver field holds the result.
                this.receiver = o;
                this.label |= Integer.MIN_VALUE;
                return StatusReplyClickHandlerKt.handleStatusReplyClick(null, this, null, null, null, null, 0L);
            case 2:
                storeResult(o, this);
                return ((GraphQLNotesMutator) this.receiver).deleteNote2(null, this, 0L);
            case 3:
                storeResult(o, this);
                return ((NotesFeedbackFetcher) this.receiver).fetchFeedback(this, 0L);
            case 4:
                storeResult(o, this);
                return HatchNoiseNetworkClient$GatewayConnectionEngineHost.connectGateway(null,
                        (HatchNoiseNetworkClient$GatewayConnectionEngineHost) this.receiver, this, null, null, null, 0L);
            case 5:
                storeResult(o, this);
                // o now holds the call's return rather than the resumed value; if that is
                // COROUTINE_SUSPENDED the break hands it to return o unchanged, otherwise it is
                // wrapped by A2b.A1A.
                o = ((HatchAgentPermissionsRepository) this.receiver).requestPermissions(null, null, null, null, this, 0L);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(o);
            case 6:
                storeResult(o, this);
                // Same pattern as case 5, for editApprovalMessage.
                o = ((HatchApprovalMessageEditor) this.receiver).editApprovalMessage(null, null, null, null, this, 0L);
                if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    break;
                }
                return A2b.A1A(o);
            default:
                // Qualified call to the same storeResult; any caseIndex other than 0 to 6 lands
                // here.
                SuspendDispatch.storeResult(o, this);
                return ((HatchFileActionRepository) this.receiver).performFileAction(null, null, null, this, null, 0L);
        }
        // Only reached after a break, when o equals COROUTINE_SUSPENDED, so the runtime receives
        // the suspension marker.
        return o;
    }
}
