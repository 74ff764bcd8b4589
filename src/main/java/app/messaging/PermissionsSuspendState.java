/*
 * Lets fourteen suspend calls share one continuation class, chosen by tag. Tags 0 and 1 resume
 * tap-gesture helpers that take no receiver, so the resumed value is written into receiver. The
 * other tags use storeResult to fill resumeValue and set the high bit of resumeFlags, then call
 * their target on the cast receiver with this object and false. The connect, disconnect and
 * refreshLibrary branches pass a finished result through ResultWrapper.throwOnFailure, while
 * COROUTINE_SUSPENDED goes straight back.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.room.coroutines.PooledConnectionImpl;

import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaUnreadSupportThreadProvider;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapServerFriendReader;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.groups.repo.remote.SupportsE2EEGroupMessageRequestsRemoteDataSource;
import com.facebook.userprefs.msys.repo.UserPrefsBoolRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatIdeaIcons;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PermissionsSuspendState extends ContinuationImpl {
    /**
     * Call target for every tag other than 0 and 1; for those two tags it holds the resumed value
     * instead.
     */
    public Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    /**
     * Boolean slot that invokeSuspend never touches; it stays with the object between suspensions.
     */
    public boolean spilledFlag;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    /**
     * Object slot left alone here, kept across suspensions for the resumed call.
     */
    public Object spilledLocal0;

    /**
     * Leaves receiver null, so it fits only tags 0 and 1, whose branches assign receiver without
     * reading it.
     */
    public PermissionsSuspendState(int i, Continuation continuation) {
        super(continuation);
        this.tag = i;
    }

    public PermissionsSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    /**
     * For label 3, OR-ing in Integer.MIN_VALUE yields 0x80000003, which keeps the label in the low
     * bits.
     */
    public static void storeResult(Object obj, PermissionsSuspendState state) {
        state.resumeValue = obj;
        state.resumeFlags |= Integer.MIN_VALUE;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Reset on each call. It becomes true only when a connect, disconnect or refreshLibrary
        // call returns a finished value rather than COROUTINE_SUSPENDED.
        boolean notSuspended = false;
        switch (this.tag) {
            case 0:
                // No receiver is involved in this call, so the field is reused for the resumed
                // value.
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return TapGestureDetectorKt.A03(null, null, this, false);
            case 1:
                this.receiver = obj;
                this.resumeFlags |= Integer.MIN_VALUE;
                return TapGestureDetectorKt.A00(null, null, this);
            case 2:
                storeResult(obj, this);
                // The pooled connection is passed as the first argument of a static call rather
                // than as the receiver.
                return PooledConnectionImpl.A02((PooledConnectionImpl) this.receiver, this, false);
            case 3:
                storeResult(obj, this);
                return ((MaisaUnreadSupportThreadProvider) this.receiver).fetchUnread(false, this);
            case 4:
                storeResult(obj, this);
                return MsgrQuicksnapListEditorCandidateRepository.createDataSource((MsgrQuicksnapListEditorCandidateRepository) this.receiver, null, this, false);
            case 5:
                storeResult(obj, this);
                return MsgrQuicksnapServerFriendReader.readFriends(null, (MsgrQuicksnapServerFriendReader) this.receiver, this, false);
            case 6:
                storeResult(obj, this);
                return ((SupportsE2EEGroupMessageRequestsRemoteDataSource) this.receiver).fetchRequests(false, this);
            case 7:
                storeResult(obj, this);
                return UserPrefsBoolRepository.upsertBoolPref((UserPrefsBoolRepository) this.receiver, null, this, false);
            case 8:
                storeResult(obj, this);
                Object connect = ((HatchConnectorRepository) this.receiver).connect(null, false, this);
                // Two-step check: the flag is set only for a finished result, and only then is the
                // result filtered through throwOnFailure. A suspension marker is returned
                // unchanged.
                if (connect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    notSuspended = true;
                }
                if (notSuspended) {
                    return ResultWrapper.throwOnFailure(connect);
                }
                return connect;
            case 9:
                storeResult(obj, this);
                Object disconnect = ((HatchConnectorRepository) this.receiver).disconnect(null, false, this);
                if (disconnect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    notSuspended = true;
                }
                if (notSuspended) {
                    return ResultWrapper.throwOnFailure(disconnect);
                }
                return disconnect;
            case 10:
                storeResult(obj, this);
                return ((HatchAgentPermissionsRepository) this.receiver).loadAgentPermissions(null, this, false);
            case 11:
                storeResult(obj, this);
                return HatchChatIdeaIcons.loadIdeaIcons((HatchChatIdeaIcons) this.receiver, null, this, false);
            case 12:
                storeResult(obj, this);
                Object refreshLibrary = ((HatchLibraryRepository) this.receiver).refreshLibrary(null, this, false);
                if (refreshLibrary != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    notSuspended = true;
                }
                if (notSuspended) {
                    return ResultWrapper.throwOnFailure(refreshLibrary);
                }
                return refreshLibrary;
            // Tag 13, and every tag outside 0 to 12, loads tasks.
            default:
                storeResult(obj, this);
                return ((TasksDataSource) this.receiver).loadTasks(false, this);
        }
    }
}
