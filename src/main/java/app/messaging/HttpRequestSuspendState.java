/*
 * Serves as the shared continuation for eight suspend calls selected by tag. They cover HTTP
 * requests, conversation fetches, connector setup, media storage, file actions, cookie sync, bug
 * reports and permission fetches. invokeSuspend runs storeResult first, so the resumed value and
 * the high bit of resumeFlags are in place before any branch re-enters its target with this
 * object. Branch 2 and the default branch hand a finished result to ResultWrapper.throwOnFailure.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HttpRequestSuspendState extends ContinuationImpl {
    /**
     * Final, so the resumed value is always kept in resumeValue and this field only names the call
     * target.
     */
    public final Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;
    public Object spilledLocal3;
    public Object spilledLocal4;

    public HttpRequestSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * Writes the resumed value and sets bit 31 of resumeFlags. For label 1 the field becomes
     * 0x80000001, a negative int.
     */
    public static void storeResult(Object obj, HttpRequestSuspendState state) {
        state.resumeValue = obj;
        state.resumeFlags |= Integer.MIN_VALUE;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        // Done before the switch because every branch needs the same two updates before
        // re-entering its call.
        storeResult(obj, this);
        switch (i) {
            case 0:
                return HatchHttpApi.request((HatchHttpApi) this.receiver, null, null, null, null, null, this);
            case 1:
                return ((HatchConversationRepository) this.receiver).fetchConversation(null, null, null, this, null);
            case 2:
                // Here the receiver is the third argument rather than the first.
                Object connect = HatchConnectorRepository.establishConnection(null, null, (HatchConnectorRepository) this.receiver, null, this);
                if (connect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.throwOnFailure(connect);
                }
                return connect;
            case 3:
                return ((HatchMediaStore) this.receiver).storeMediaItem(null, this);
            case 4:
                return ((HatchFileActionRepository) this.receiver).performAction(null, null, null, this);
            case 5:
                return SharedSpaceWebSession.syncCookiesWithMuse(null, (SharedSpaceWebSession) this.receiver, null, null, this);
            case 6:
                return HatchBugReportSender.send(null, (HatchBugReportSender) this.receiver, null, null, this);
            // Tag 7, and any other tag outside 0 to 6, fetches task permissions.
            default:
                Object fetchPermissions = ((TaskPermissionsRepository) this.receiver).fetchPermissions(null, null, null, null, null, this);
                if (fetchPermissions != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.throwOnFailure(fetchPermissions);
                }
                return fetchPermissions;
        }
    }
}
