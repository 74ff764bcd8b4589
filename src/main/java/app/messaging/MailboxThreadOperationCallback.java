/*
 * Completion callback: when handed a Mailbox, it uses opType to choose a named operation. Most
 * cases schedule it through MailboxFeature.safeDispatchToDbConnectionAndResolve with a
 * ThreadDbDispatcher built from this callback, the stored index, a per-case dispatcher code and
 * threadId. Cases that set a Boolean false value fall through to one dispatch after the switch,
 * and cases with a MailboxNullable from DrawableFactory.createUser(null) dispatch in place. Case
 * 18 instead builds a notification scope and calls a native SDK entry, and case 20 uses a
 * ThreadAuthorityCallback. Several cases record the index with PerfTracker before dispatching.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.msys.util.NotificationScope;
import com.facebook.sdk.mca.MailboxSDKJNI;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxThreadOperationCallback implements MailboxCallback {
    /**
     * Branch selector for onCompletion. Only 0 to 28 have their own case, and any other value,
     * negatives included, runs the default query.
     */
    public final int opType;
    public final Object future;
    /**
     * Passed to every ThreadDbDispatcher. Case 18 uses it to pick a default scope and a callback,
     * case 20 passes it as the fourth dispatch argument where the others pass 0, and cases 19 and
     * 21 to 27 give it to PerfTracker.record.
     */
    public final int index;
    /**
     * Handed unchanged to each dispatcher, to the ThreadAuthorityCallback in case 20 and to the
     * native call in case 18.
     */
    public final long threadId;
    /**
     * Not read by onCompletion; it stays reachable through this, which every dispatcher and
     * callback receives.
     */
    public final Object owner;

    /**
     * Here owner is an EventLogger12 and future is a MailboxFutureImpl. onCompletion casts future
     * to MailboxFutureImpl in every branch, so the object passed must also be one by then, or a
     * ClassCastException follows.
     */
    @NeverInline
    public MailboxThreadOperationCallback(MailboxFutureImpl cancellableFuture, EventLogger12 eventLogger12, int index, int opType, long threadId) {
        this.opType = opType;
        this.index = index;
        this.future = cancellableFuture;
        this.threadId = threadId;
        this.owner = eventLogger12;
    }

    /**
     * Same assignments as the other constructors, with a ChatTemplatesRepo as owner and a typed
     * MailboxFutureImpl as future.
     */
    public MailboxThreadOperationCallback(ChatTemplatesRepo mailboxOwner, MailboxFutureImpl mailboxFutureImpl, int index, int opType, long threadId) {
        this.opType = opType;
        this.future = mailboxFutureImpl;
        this.index = index;
        this.threadId = threadId;
        this.owner = mailboxOwner;
    }

    @NeverInline
    public MailboxThreadOperationCallback(int index, int opType, long threadId, Object futureImpl, Object obj) {
        this.opType = opType;
        this.future = obj;
        this.index = index;
        this.threadId = threadId;
        this.owner = futureImpl;
    }

    @Override
    public void onCompletion(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        MailboxFutureImpl futureImpl;
        Boolean bool;
        ThreadDbDispatcher dispatcher;
        String sqlId;
        MailboxNullable nullable;
        // Read only so that the owning feature class gets initialized.
        MailboxFeatureDescriptor descriptor;
        // The dispatcher code is chosen per case and rarely equals the case number (case 3 passes
        // 6, default passes 48). A new case needs its own code picked explicitly.
        switch (this.opType) {
            // Cases 0, 1 and 22 pair a nullable value with flags 0, 1. Every other nullable case
            // here passes 0, 0.
            case 0:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 0, this.threadId);
                descriptor = SecureMessageFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 1, null, "SecureMessageFetchPeerDeviceChangeAlert", dispatcher);
                return;
            case 1:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 2, this.threadId);
                descriptor = SecureMessageFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 1, null, "SecureMessageFetchUnreadNewLoginAlerts", dispatcher);
                return;
            case 2:
                futureImpl = (MailboxFutureImpl) this.future;
                // Setting bool and sqlId defers this case to the shared dispatch after the switch,
                // with false as the value and flags 0, 1.
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 3, this.threadId);
                sqlId = "SecureMessageUpdatePeerDeviceClearAdminMessageFirstReadTimestampForDeviceID";
                descriptor = SecureMessageFeature.descriptor;
                break;
            case 3:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 6, this.threadId);
                sqlId = "UpdateCommunityNotificationSetting";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 4:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 7, this.threadId);
                sqlId = "UpdateCommunityPrivacyType";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 5:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 9, this.threadId);
                descriptor = ChatTemplatesRepo.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "GetCommunityMember", dispatcher);
                return;
            case 6:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 10, this.threadId);
                sqlId = "CqlUpdateCommunityFolderInviteStatus";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 7:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 11, this.threadId);
                sqlId = "OptimisticallyUpdateCommunityMemberFriendshipStatus";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 8:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 12, this.threadId);
                sqlId = "AcceptOrDeclineAdminInvite";
                descriptor = ChatTemplatesRepo.descriptor;
                break;
            case 9:
                // Casts future inline and dispatches without reading any feature descriptor, as
                // case 13 and the default branch also do.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, (MailboxFutureImpl) this.future, DrawableFactory.createUser(null), 0, 0, null, "FilteredThreadsRangesInfo", new ThreadDbDispatcher(this, this.index, 13, this.threadId));
                return;
            case 10:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 14, this.threadId);
                sqlId = "UpdateBotSubscription";
                break;
            case 11:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 15, this.threadId);
                sqlId = "CqlUpdateCommunityJoinRequestStatus";
                descriptor = JoinRequestFeature.descriptor;
                break;
            case 12:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 17, this.threadId);
                sqlId = "OptimisticallyUpdateContactFriendshipStatus";
                descriptor = ContactFriendshipFeature.descriptor;
                break;
            case 13:
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, (MailboxFutureImpl) this.future, DrawableFactory.createUser(null), 0, 0, null, "ThreadImageCount", new ThreadDbDispatcher(this, this.index, 19, this.threadId));
                return;
            case 14:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 20, this.threadId);
                descriptor = PublicChatsFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "PublicChatsMembersList", dispatcher);
                return;
            case 15:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 21, this.threadId);
                descriptor = PublicChatsFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "PublicChatsMembersListRange", dispatcher);
                return;
            case 16:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 22, this.threadId);
                sqlId = "OptimisticChangeThreadGroupNotificationSettings";
                break;
            case 17:
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, this.index, 23, this.threadId);
                sqlId = "RSUpdateContactReachabilityStatusType";
                break;
            // Case 18 skips the database dispatch. It takes the key at position 12 of the default
            // scope for this index, and builds a NotificationScope from the future, a callback
            // created with code 13 and the mailbox's sessioned callback manager. It then passes
            // that scope with threadId to a native SDK call.
            case 18:
                int index18 = this.index;
                String key = MessagingUtils.getDefaultScope(index18).keyAt(12);
                NotificationCallbackManager sessionedNotificationCenterCallbackManager = mailbox.getSessionedNotificationCenterCallbackManager();
                // The future must be cast before NotificationCallbacks.create, because both that
                // callback and the scope receive it.
                futureImpl = (MailboxFutureImpl) this.future;
                NotificationScope scope = MessagingUtils.createNotificationScope(futureImpl, NotificationCallbacks.create(futureImpl, this, key, index18, 13), sessionedNotificationCenterCallbackManager, key);
                MailboxSDKJNI.dispatchVJOO(110, this.threadId, mailbox, scope);
                return;
            case 19:
                int index19 = this.index;
                // Records the index before the dispatch is scheduled. Cases 21 to 27 follow the
                // same order.
                PerfTracker.record(index19);
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, index19, 25, this.threadId);
                descriptor = ClientThreadFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "GetClientThreadPkForResultId", dispatcher);
                return;
            // Case 20 passes a new ThreadArgs as the value and a ThreadAuthorityCallback with code
            // 19 instead of a ThreadDbDispatcher. It also passes index where the other cases pass
            // 0.
            case 20:
                futureImpl = (MailboxFutureImpl) this.future;
                ThreadArgs threadArgs = new ThreadArgs();
                int index20 = this.index;
                ThreadAuthorityCallback authorityCallback = new ThreadAuthorityCallback(this, this.threadId, 19);
                descriptor = ShimFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, threadArgs, index20, 0, null, "SHIMThreadsGetThreadFBIDAuthorityLevelAndJidFromPk", authorityCallback);
                return;
            case 21:
                int index21 = this.index;
                PerfTracker.record(index21);
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, index21, 29, this.threadId);
                // Cases 21 to 27 read EventLogger12.descriptor here, the same class the first
                // constructor takes as owner.
                descriptor = EventLogger12.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "TamClientThreadName", dispatcher);
                return;
            case 22:
                int index22 = this.index;
                PerfTracker.record(index22);
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, index22, 32, this.threadId);
                descriptor = EventLogger12.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 1, null, "TamClientMessageDelete", dispatcher);
                return;
            // Cases 23 to 27 record the index, then set bool and sqlId and finish through the
            // shared dispatch after the switch.
            case 23:
                int index23 = this.index;
                PerfTracker.record(index23);
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, index23, 36, this.threadId);
                sqlId = "TamClientPollMessageUnsend";
                descriptor = EventLogger12.descriptor;
                break;
            case 24:
                int index24 = this.index;
                PerfTracker.record(index24);
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, index24, 38, this.threadId);
                sqlId = "TamClientThreadMuteIndefinitely";
                descriptor = EventLogger12.descriptor;
                break;
            case 25:
                int index25 = this.index;
                PerfTracker.record(index25);
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, index25, 39, this.threadId);
                sqlId = "TamClientThreadUnmute";
                descriptor = EventLogger12.descriptor;
                break;
            case 26:
                int index26 = this.index;
                PerfTracker.record(index26);
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, index26, 44, this.threadId);
                sqlId = "TamClientThreadSessionNavigateThreadDetails";
                descriptor = EventLogger12.descriptor;
                break;
            case 27:
                int index27 = this.index;
                PerfTracker.record(index27);
                futureImpl = (MailboxFutureImpl) this.future;
                bool = false;
                dispatcher = new ThreadDbDispatcher(this, index27, 45, this.threadId);
                sqlId = "TamClientGroupInviteFetchInfo";
                descriptor = EventLogger12.descriptor;
                break;
            case 28:
                futureImpl = (MailboxFutureImpl) this.future;
                nullable = DrawableFactory.createUser(null);
                dispatcher = new ThreadDbDispatcher(this, this.index, 46, this.threadId);
                descriptor = ThreadsFeature.descriptor;
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, nullable, 0, 0, null, "ThreadLastSentMessages", dispatcher);
                return;
            // Any opType outside 0 to 28 lands here and runs with a nullable value, flags 0, 0 and
            // dispatcher code 48.
            default:
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, (MailboxFutureImpl) this.future, DrawableFactory.createUser(null), 0, 0, null, "GetUserControlActionState", new ThreadDbDispatcher(this, this.index, 48, this.threadId));
                return;
        }
        // Reached only from the cases that assigned bool, sqlId and dispatcher; every other case
        // has returned inside the switch.
        MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, futureImpl, bool, 0, 1, null, sqlId, dispatcher);
    }
}
