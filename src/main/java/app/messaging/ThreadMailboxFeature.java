/*
 * Queues thread and message operations of a mailbox onto the API handle that
 * mMailboxApiHandleMetaProvider.getApiHandle(0) returns: group membership, archiving, muting,
 * deleting, reactions, edits to thread name, image and emoji, and text or media sends. Each method
 * makes a future bound to that handle and tags it with an id keyed to an operation name. It then
 * wraps its arguments in a task object that also receives the future, this feature and the id, and
 * dispatches that task. When the handle refuses a task, the futures are cancelled rather than left
 * pending. Some methods use the CancellableTask, RuntimeHelpers and CoroutineUtils helpers; the
 * others call PerfTracker and dispatch directly.
 */
package app.messaging;

import app.nornevia.extension.Settings;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxSDKFileAttachmentMessageOptionalParams;
import com.facebook.msys.mca.MailboxSDKImageAttachmentMessageOptionalParams;
import com.facebook.msys.mca.MailboxSDKVideoAttachment;
import com.facebook.msys.mca.MailboxSDKVideoAttachmentMessageOptionalParams;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$EncryptedStickerParams;
import com.facebook.sdk.mca.MailboxSDK$MediaSendOptions;
import com.facebook.sdk.mca.MailboxSDK$MentionsParams;
import com.facebook.sdk.mca.MailboxSDK$OpenThreadCreationOptions;
import com.facebook.sdk.mca.MailboxSDK$Reply;
import com.facebook.sdk.mca.MailboxSDK$SendTextMessageOptionalParams;
import com.facebook.sdk.mca.MailboxSDK$TamThreadCreationOptions;
import com.facebook.sdk.mca.MailboxSDK$XMASendOptions;
import com.facebook.sdk.mca.MailboxSDK$XMASenderCopyOptions;

import dalvik.annotation.optimization.NeverInline;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each public method queues one mailbox operation on API handle 0 and returns at once; the work
 * runs later on that handle. Sends return a FuturePair, a MailboxFutureImpl plus a
 * MailboxFutureImpl. Other calls return one MailboxFutureImpl or nothing.
 */
public final class ThreadMailboxFeature extends MailboxFeature {
    /**
     * Set once in the static block to a FallbackAdapter built with 0 and shared by every instance;
     * being public and non-final, it can be reassigned from outside this class.
     */
    public static HeaderFieldsSource defaultFactory;

    /**
     * Passes the host up to MailboxFeature, which supplies the inherited
     * mMailboxApiHandleMetaProvider that every method here reads.
     */
    public ThreadMailboxFeature(final FeatureHost mailbox) {
        super(mailbox);
    }

    /**
     * Adds the listed participants to the group named by s. Two futures are made: the first gets
     * the id and is the first of the returned pair, while the task receives the second ahead of
     * the first; submitOrCancel cancels both if the handle refuses the task.
     */
    public final FuturePair addParticipantsToGroup(final String s, final List list) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.newFuture(mailboxApiHandle);
        MailboxFutureImpl impl = CancellableTask.newFutureImpl(mailboxApiHandle);
        // The returned id is passed both to the task and to trackTask, so the queued work and its
        // tracking entry share one number.
        int n = CancellableTask.assignId(future, "addParticipantsToGroupWithThreadIdentifier");
        CoroutineUtils.trackTask(submitOrCancel(future, impl, mailboxApiHandle, new AddParticipantsTask(impl, future, this, s, list, n)), n);
        return new FuturePair(future, impl);
    }

    /**
     * Archives the thread with numeric key n; archiveThreadByIdentifier is the string-identifier
     * form and goes through ThreadIdActionTask instead.
     */
    public final MailboxFutureImpl archiveThread(final long n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "archiveThread");
        // MailboxRequestTask serves archive (4), unarchive (3), mark read (5) and mark unread
        // (2). Only that constant differs between the callers, so each operation has to keep its
        // own value.
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new MailboxRequestTask(task, this, n2, 4, n)), n2);
        return task;
    }

    /**
     * ThreadIdActionTask is shared with runThreadIdentifierRequest (2),
     * unarchiveThreadByIdentifier (1) and leaveGroup (5); its last argument, 6 here, is the only
     * argument that differs between those callers.
     */
    public final MailboxFutureImpl archiveThreadByIdentifier(final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "archiveThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ThreadIdActionTask(task, this, s, n, 6)), n);
        return task;
    }

    /**
     * Cancels a pending media send for s and key n. Nothing is returned, so the caller cannot wait
     * on or cancel the queued work.
     */
    @NeverInline
    public final void cancelPendingMediaSend(final String s, final long n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "cancelPendingMediaSend");
        // The 2 before n is a fixed CancelMediaSendTask argument, the same on every call.
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new CancelMediaSendTask(task, this, s, n2, 2, n)), n2);
    }

    /**
     * Queues a ThreadIdActionTask with selector 2 for thread s and drops its future. The tracking
     * name comes from EncodedStringPool entry 409 rather than a literal, so searching for an
     * operation name will not find this call.
     */
    public final void runThreadIdentifierRequest(final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, EncodedStringPool.get(409));
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ThreadIdActionTask(task, this, s, n, 2)), n);
    }

    /**
     * Creates a group thread; both creation option objects, the string and the participant list go
     * to CreateGroupThreadTask as given, and the returned future is the one that carries the
     * tracking id.
     */
    @NeverInline
    public final MailboxFutureImpl createGroupThread(final MailboxSDK$OpenThreadCreationOptions mailboxSDK$OpenThreadCreationOptions, final MailboxSDK$TamThreadCreationOptions mailboxSDK$TamThreadCreationOptions, final String s, final List list) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "createGroupThread");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new CreateGroupThreadTask(task, mailboxSDK$OpenThreadCreationOptions, mailboxSDK$TamThreadCreationOptions, this, s, list, n)), n);
        return task;
    }

    /**
     * Deletes message n in thread s. It returns a pair whose first future carries the id, while
     * the task receives the second future ahead of the first, the same order as the other
     * submitOrCancel callers.
     */
    public final FuturePair deleteMessage(final Number n, final String s, final String s2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        MailboxFutureImpl impl = CancellableTask.newFutureImpl(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "deleteMessageWithThreadIdentifier");
        CoroutineUtils.trackTask(submitOrCancel(task, impl, mailboxApiHandle, new DeleteMessageTask(impl, task, this, n, s, s2, n2)), n2);
        return new FuturePair(task, impl);
    }

    /**
     * Deletes several messages of thread s; here ParticipantActionTask takes the list instead of a
     * single Number, and selector 3 tells it apart from unsendMessages, which passes the same list
     * and thread with 4.
     */
    public final MailboxFutureImpl deleteMessages(final String s, final List list) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "deleteMessagesWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ParticipantActionTask(task, this, list, s, n, 3)), n);
        return task;
    }

    /**
     * Deletes thread s, passing s2 through; the trailing 0 is a fixed DeleteThreadTask argument.
     */
    public final MailboxFutureImpl deleteThread(final String s, final String s2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "deleteThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new DeleteThreadTask(task, this, s, s2, n, 0)), n);
        return task;
    }

    /**
     * Deletes every thread keyed in the map in one request. The caller supplies no logging option,
     * so the task gets whatever PerfTracker.resolveOption returns for null; note that the id and 4
     * lead this constructor's arguments.
     */
    public final MailboxFutureImpl deleteThreads(final Map map) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "deleteThreadsWithThreadIdentifiers");
        LoggingOption loggingOption = PerfTracker.resolveOption(null);
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new DeleteThreadsTask(n, 4, this, loggingOption, map, task)), n);
        return task;
    }

    /**
     * Demotes participant n in group s. Demote (0), promote (1) and remove (2) pass identical
     * ParticipantActionTask arguments apart from this final selector, so swapping the values would
     * swap the operations.
     */
    public final MailboxFutureImpl demoteParticipantFromAdmin(final Number n, final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "demoteParticipantFromAdminInGroupWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ParticipantActionTask(task, this, n, s, n2, 0)), n2);
        return task;
    }

    /**
     * Leaves group s through ThreadIdActionTask with selector 5.
     */
    public final MailboxFutureImpl leaveGroup(final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "leaveGroupWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ThreadIdActionTask(task, this, s, n, 5)), n);
        return task;
    }

    /**
     * Marks thread n read; MailboxRequestTask takes the id before the selector, so the long key n
     * comes last.
     */
    public final MailboxFutureImpl markThreadRead(final long n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "markAsReadThread");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new MailboxRequestTask(task, this, n2, 5, n)), n2);
        return task;
    }

    /**
     * Unread counterpart of markThreadRead, differing only in selector 2 and the tracking name.
     */
    public final MailboxFutureImpl markThreadUnread(final long n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "markAsUnreadThread");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new MailboxRequestTask(task, this, n2, 2, n)), n2);
        return task;
    }

    /**
     * Mutes thread s with the given date and int n. MuteThreadTask takes date before s and the
     * tracking id before n, followed by a fixed 0, so its order differs from this method's
     * parameters.
     */
    public final MailboxFutureImpl muteThread(final String s, final Date date, final int n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "muteThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new MuteThreadTask(task, this, date, s, n2, n, 0)), n2);
        return task;
    }

    /**
     * Promotes participant n in group s; selector 1 of the ParticipantActionTask group.
     */
    public final MailboxFutureImpl promoteParticipantToAdmin(final Number n, final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "promoteParticipantAsAdminInGroupWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ParticipantActionTask(task, this, n, s, n2, 1)), n2);
        return task;
    }

    /**
     * Removes participant n from group s; selector 2 of the ParticipantActionTask group.
     */
    @NeverInline
    public final MailboxFutureImpl removeParticipantFromGroup(final Number n, final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "removeParticipantFromGroupWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ParticipantActionTask(task, this, n, s, n2, 2)), n2);
        return task;
    }

    /**
     * Reacts to a message in a thread. The caller's logging option first goes through
     * PerfTracker.resolveOption, and only the result reaches the task. The Numbers and Strings are
     * passed in a different order than declared (n4, then n2, n, n3; s3, then s, s2), so a change
     * to either signature must keep that mapping.
     */
    public final MailboxFutureImpl reactToMessage(final LoggingOption loggingOption, final Number n, final Number n2, final Number n3, final Number n4, final String s, final String s2, final String s3) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n5 = CancellableTask.assignId(task, "reactToMessageWithThreadIdentifier");
        LoggingOption option = PerfTracker.resolveOption(loggingOption);
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ReactToMessageTask(n4, task, option, n2, n, n3, this, s3, s, s2, n5, 1)), n5);
        return task;
    }

    /**
     * Resends message n in thread s with the long n2; nothing is returned, so the caller gets no
     * future for the resend.
     */
    public final void resendMessage(final Number n, final String s, final String s2, final long n2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n3 = CancellableTask.assignId(task, "resendMessageV2");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ResendMessageTask(task, this, n, s, s2, n3, n2)), n3);
    }

    /**
     * Queues a LoggedThreadRequestTask with two Numbers, two Strings and a long, tracked under the
     * name from EncodedStringTable entry 237; as in deleteThreads, the logging option is resolved
     * from null instead of coming from the caller.
     */
    public final MailboxFutureImpl runLoggedThreadRequest(final Number n, final Number n2, final String s, final String s2, final long n3) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n4 = CancellableTask.assignId(task, EncodedStringTable.get(237));
        LoggingOption option = PerfTracker.resolveOption(null);
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new LoggedThreadRequestTask(task, option, this, n, n2, s, s2, n4, n3)), n4);
        return task;
    }

    /**
     * Sends a typing state for thread s. The task receives Settings.outgoingTyping(b), not b, so
     * that setting decides what is sent. The steps are done inline: start a PerfTracker trace
     * named after the operation in category mca, store its id as the future's requestId and pass
     * it to the task, dispatch, cancel the single future on refusal, then end the trace.
     */
    public final MailboxFutureImpl setTypingIndicator(final String s, final boolean b) {
        final boolean outgoingTyping = Settings.outgoingTyping(b);
        final MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(mailboxApiHandle);
        final int startTrace = PerfTracker.startTrace("setTypingIndicatorForThreadWithThreadIdentifier", "mca");
        cancellableFuture.requestId = startTrace;
        final boolean submitCallback = mailboxApiHandle.dispatch(new SetTypingTask(cancellableFuture, this, s, startTrace, outgoingTyping));
        if (!submitCallback) {
            cancellableFuture.cancel(false);
        }
        // The trace is ended on both paths with the dispatch result, so each startTrace here is
        // matched by one endTrace.
        PerfTracker.endTrace(startTrace, submitCallback);
        return cancellableFuture;
    }

    /**
     * Sends an audio attachment using the same inline trace, requestId, dispatch and two-future
     * cancel steps as sendTextMessage; the trace id is also the id handed to SendAudioTask.
     */
    public final FuturePair sendAudioAttachmentMessage(final AdminMessageItem adminMessageItem, final LoggingOption loggingOption, final MailboxSDK$MediaSendOptions mailboxSDK$MediaSendOptions, final MailboxSDK$Reply mailboxSDK$Reply, final Number n, final Number n2, final Number n3, final String s, final String s2, final String s3, final String s4, final String s5) {
        final MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(mailboxApiHandle);
        final MailboxFutureImpl futureImpl = new MailboxFutureImpl(mailboxApiHandle);
        final int startTrace = PerfTracker.startTrace("sendAudioAttachmentMessageWithThreadIdentifier", "mca");
        cancellableFuture.requestId = startTrace;
        final LoggingOption resolveOption = PerfTracker.resolveOption(loggingOption);
        final boolean submitCallback = mailboxApiHandle.dispatch(new SendAudioTask(adminMessageItem, futureImpl, cancellableFuture, resolveOption, mailboxSDK$MediaSendOptions, mailboxSDK$Reply, this, n, n2, n3, s, s2, s3, s4, s5, startTrace));
        if (!submitCallback) {
            cancellableFuture.cancel(false);
            futureImpl.cancel(false);
        }
        PerfTracker.endTrace(startTrace, submitCallback);
        return new FuturePair(cancellableFuture, futureImpl);
    }

    /**
     * Sends a file attachment via the CancellableTask helpers and submitOrCancel; SendFileTask
     * gets the optional params right after the two futures, then the resolved logging option.
     */
    public final FuturePair sendFileAttachmentMessage(final MailboxSDKFileAttachmentMessageOptionalParams mailboxSDKFileAttachmentMessageOptionalParams, final LoggingOption loggingOption, final Number n, final String s, final String s2, final String s3, final String s4, final String s5) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        MailboxFutureImpl impl = CancellableTask.newFutureImpl(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "sendFileAttachmentMessageWithThreadIdentifier");
        LoggingOption option = PerfTracker.resolveOption(loggingOption);
        CoroutineUtils.trackTask(submitOrCancel(task, impl, mailboxApiHandle, new SendFileTask(impl, task, mailboxSDKFileAttachmentMessageOptionalParams, option, this, n, s, s2, s3, s4, s5, n2)), n2);
        return new FuturePair(task, impl);
    }

    /**
     * Sends an image attachment; the nine lists go to SendImageTask in declared order, and the
     * inline trace steps cancel both futures when the handle refuses the task.
     */
    public final FuturePair sendImageAttachmentMessage(final AdminMessageItem adminMessageItem, final MailboxSDKImageAttachmentMessageOptionalParams mailboxSDKImageAttachmentMessageOptionalParams, final LoggingOption loggingOption, final MailboxSDK$MediaSendOptions mailboxSDK$MediaSendOptions, final MailboxSDK$MentionsParams mailboxSDK$MentionsParams, final MailboxSDK$Reply mailboxSDK$Reply, final Number n, final String s, final String s2, final String s3, final List list, final List list2, final List list3, final List list4, final List list5, final List list6, final List list7, final List list8, final List list9) {
        final MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(mailboxApiHandle);
        final MailboxFutureImpl futureImpl = new MailboxFutureImpl(mailboxApiHandle);
        final int startTrace = PerfTracker.startTrace("sendImageAttachmentMessageWithThreadIdentifier", "mca");
        cancellableFuture.requestId = startTrace;
        final LoggingOption resolveOption = PerfTracker.resolveOption(loggingOption);
        final boolean submitCallback = mailboxApiHandle.dispatch(new SendImageTask(adminMessageItem, futureImpl, cancellableFuture, mailboxSDKImageAttachmentMessageOptionalParams, resolveOption, mailboxSDK$MediaSendOptions, mailboxSDK$MentionsParams, mailboxSDK$Reply, this, n, s, s2, s3, list, list2, list3, list4, list5, list6, list7, list8, list9, startTrace));
        if (!submitCallback) {
            cancellableFuture.cancel(false);
            futureImpl.cancel(false);
        }
        PerfTracker.endTrace(startTrace, submitCallback);
        return new FuturePair(cancellableFuture, futureImpl);
    }

    /**
     * Sends a standalone XMA attachment; the int n2 sits after the tracking id n3 at the end of
     * SendXmaTask's arguments, so the two ints must not be swapped.
     */
    public final FuturePair sendStandaloneXmaAttachmentMessage(final LoggingOption loggingOption, final MailboxSDK$MentionsParams mailboxSDK$MentionsParams, final MailboxSDK$XMASendOptions mailboxSDK$XMASendOptions, final MailboxSDK$XMASenderCopyOptions mailboxSDK$XMASenderCopyOptions, final Number n, final String s, final String s2, final String s3, final String s4, final int n2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        MailboxFutureImpl impl = CancellableTask.newFutureImpl(mailboxApiHandle);
        int n3 = CancellableTask.assignId(task, "sendStandaloneXMAAttachmentMessageWithThreadIdentifier");
        LoggingOption option = PerfTracker.resolveOption(loggingOption);
        CoroutineUtils.trackTask(submitOrCancel(task, impl, mailboxApiHandle, new SendXmaTask(impl, task, option, mailboxSDK$MentionsParams, mailboxSDK$XMASendOptions, mailboxSDK$XMASenderCopyOptions, this, n, s, s2, s3, s4, n3, n2)), n3);
        return new FuturePair(task, impl);
    }

    /**
     * Sends a sticker pack attachment; the byte array sits just before the tracking id in
     * SendStickerTask's arguments.
     */
    public final FuturePair sendStickerPackAttachmentMessage(final LoggingOption loggingOption, final MailboxSDK$EncryptedStickerParams mailboxSDK$EncryptedStickerParams, final MailboxSDK$Reply mailboxSDK$Reply, final String s, final String s2, final String s3, final String s4, final byte[] array) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        MailboxFutureImpl impl = CancellableTask.newFutureImpl(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "sendStickerPackAttachmentMessageWithThreadIdentifier");
        LoggingOption option = PerfTracker.resolveOption(loggingOption);
        CoroutineUtils.trackTask(submitOrCancel(task, impl, mailboxApiHandle, new SendStickerTask(impl, task, option, mailboxSDK$EncryptedStickerParams, mailboxSDK$Reply, this, s, s2, s3, s4, array, n)), n);
        return new FuturePair(task, impl);
    }

    /**
     * Sends a text message. The pair's first future is the one whose requestId holds the trace id,
     * and the task receives the second future ahead of the first.
     */
    public final FuturePair sendTextMessage(final LoggingOption loggingOption, final MailboxSDK$SendTextMessageOptionalParams mailboxSDK$SendTextMessageOptionalParams, final String s, final String s2) {
        final MailboxApiHandle mailboxApiHandle = mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl cancellableFuture = new MailboxFutureImpl(mailboxApiHandle);
        final MailboxFutureImpl futureImpl = new MailboxFutureImpl(mailboxApiHandle);
        // Every inline trace in this class uses category mca; the first argument names the
        // operation.
        final int startTrace = PerfTracker.startTrace("sendTextMessageWithThreadIdentifier", "mca");
        cancellableFuture.requestId = startTrace;
        final LoggingOption resolveOption = PerfTracker.resolveOption(loggingOption);
        final boolean submitCallback = mailboxApiHandle.dispatch(new SendTextTask(futureImpl, cancellableFuture, resolveOption, mailboxSDK$SendTextMessageOptionalParams, this, s, s2, startTrace));
        if (!submitCallback) {
            cancellableFuture.cancel(false);
            futureImpl.cancel(false);
        }
        PerfTracker.endTrace(startTrace, submitCallback);
        return new FuturePair(cancellableFuture, futureImpl);
    }

    /**
     * Numeric-key unarchive through MailboxRequestTask selector 3.
     */
    public final MailboxFutureImpl unarchiveThread(final long n) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "unarchiveThread");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new MailboxRequestTask(task, this, n2, 3, n)), n2);
        return task;
    }

    /**
     * Identifier-based unarchive through ThreadIdActionTask selector 1; that value belongs to
     * ThreadIdActionTask and is not interchangeable with the 3 that unarchiveThread gives
     * MailboxRequestTask.
     */
    public final MailboxFutureImpl unarchiveThreadByIdentifier(final String s) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "unarchiveThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ThreadIdActionTask(task, this, s, n, 1)), n);
        return task;
    }

    /**
     * Unsends message n of thread s; the trailing 0 is a fixed UnsendMessageTask argument.
     */
    public final MailboxFutureImpl unsendMessage(final Number n, final String s, final String s2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "unsendMessageWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new UnsendMessageTask(task, this, n, s, s2, n2, 0)), n2);
        return task;
    }

    /**
     * Unsends several messages of thread s through the list form of ParticipantActionTask,
     * selector 4.
     */
    public final MailboxFutureImpl unsendMessages(final String s, final List list) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "unsendMessagesWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new ParticipantActionTask(task, this, list, s, n, 4)), n);
        return task;
    }

    /**
     * Transcodes or uploads an image and returns nothing; the two booleans come last in
     * TranscodeImageTask's arguments, after the tracking id.
     */
    public final void transcodeOrUploadImage(final Number n, final Number n2, final String s, final boolean b, final boolean b2) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n3 = CancellableTask.assignId(task, "transcodeOrUploadImage");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new TranscodeImageTask(task, this, n, n2, s, n3, b, b2)), n3);
    }

    /**
     * Updates the thread emoji, passing the Number and three Strings in declared order.
     */
    public final MailboxFutureImpl updateThreadEmoji(final Number n, final String s, final String s2, final String s3) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "updateEmojiForThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new UpdateEmojiTask(task, this, n, s, s2, s3, n2)), n2);
        return task;
    }

    /**
     * Updates the thread image, passing the Number and four Strings in declared order.
     */
    public final MailboxFutureImpl updateThreadImage(final Number n, final String s, final String s2, final String s3, final String s4) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n2 = CancellableTask.assignId(task, "updateImageForThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new UpdateImageTask(task, this, n, s, s2, s3, s4, n2)), n2);
        return task;
    }

    /**
     * Updates the thread name, passing the three Strings in declared order.
     */
    public final MailboxFutureImpl updateThreadName(final String s, final String s2, final String s3) {
        MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        int n = CancellableTask.assignId(task, "updateNameForThreadWithThreadIdentifier");
        CoroutineUtils.trackTask(RuntimeHelpers.cancelAndReturn(task, mailboxApiHandle, new UpdateNameTask(task, this, s, s2, s3, n)), n);
        return task;
    }

    /**
     * Sends a video attachment with the helper pattern; as in the audio and image sends,
     * AdminMessageItem leads the task's arguments, ahead of the two futures.
     */
    public final FuturePair sendVideoAttachmentMessage(final AdminMessageItem adminMessageItem, final MailboxSDKVideoAttachment mailboxSDKVideoAttachment, final MailboxSDKVideoAttachmentMessageOptionalParams mailboxSDKVideoAttachmentMessageOptionalParams, final LoggingOption loggingOption, final MailboxSDK$MediaSendOptions mailboxSDK$MediaSendOptions, final MailboxSDK$Reply mailboxSDK$Reply, final String s, final String s2) {
        final MailboxApiHandle mailboxApiHandle = this.mMailboxApiHandleMetaProvider.getApiHandle(0);
        final MailboxFutureImpl task = CancellableTask.newFuture(mailboxApiHandle);
        final MailboxFutureImpl futureImpl = CancellableTask.newFutureImpl(mailboxApiHandle);
        final int assignId = CancellableTask.assignId(task, "sendVideoAttachmentMessageWithThreadIdentifier");
        final LoggingOption resolveOption = PerfTracker.resolveOption(loggingOption);
        CoroutineUtils.trackTask(submitOrCancel(task, futureImpl, mailboxApiHandle, new SendVideoTask(adminMessageItem, futureImpl, task, mailboxSDKVideoAttachment, mailboxSDKVideoAttachmentMessageOptionalParams, resolveOption, mailboxSDK$MediaSendOptions, mailboxSDK$Reply, this, s, s2, assignId)), assignId);
        return new FuturePair(task, futureImpl);
    }

    // Submits the callback; when the handle rejects it, both futures are cancelled.
    public static boolean submitOrCancel(final MailboxFutureImpl cancellableFuture, final MailboxFutureImpl mailboxFutureImpl, final MailboxApiHandle mailboxApiHandle, final MailboxCallback callback) {
        final boolean submitCallback = mailboxApiHandle.dispatch(callback);
        if (!submitCallback) {
            cancellableFuture.cancel(false);
            mailboxFutureImpl.cancel(false);
        }
        // Each caller of this helper hands the returned flag to CoroutineUtils.trackTask, so
        // tracking records whether the task was accepted.
        return submitCallback;
    }

    static {
        // Runs when the class is first loaded, so defaultFactory is set before any instance is
        // created.
        ThreadMailboxFeature.defaultFactory = new FallbackAdapter(0);
    }
}
