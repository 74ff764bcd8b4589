/*
 * Deletes or unsends messages for one user session and reports the outcome to a
 * MessageDeletionListener. deleteMessage tries a send-context delete first and may finish there;
 * otherwise it goes through the thread mailbox, choosing unsend or delete. bulkDeleteMessages
 * splits a batch into messages deleted one by one, replyable messages sent as separate bulk
 * requests, and the rest handed to a BulkDeleteCallback in one call. notifyEphemeralSetting and
 * notifyDeleteFailure mark the tracked status and post the listener callback on the executor, with
 * a shared AtomicBoolean so that only the first completion in a batch posts it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.mutation.extras.e2ee.MessagingEphemeralSetting;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageDeletionHelper {
    public final ServiceLocator7 analyticsLogger;
    public final ServiceLocator7 executor;
    public final ServiceLocator7 messageService;
    /**
     * Read through getOrNull in deleteMessage; when it yields nothing, the send-context step is
     * skipped entirely.
     */
    public final LazyValue4 serviceProvider;
    public final ServiceLocator7 threadStore;
    public final ServiceLocator7 threadSync;
    public final FbUserSession userSession;

    public MessageDeletionHelper(FbUserSession fbUserSession) {
        Preconditions2.checkParameter(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.messageService = ServiceLocator4.getLazy(fbUserSession, 65571);
        this.threadSync = ProviderFactory2.create(81957);
        this.executor = ProviderFactory2.create(16430);
        this.analyticsLogger = ServiceLocator8.create(147555);
        this.threadStore = ServiceLocator4.getLazy(fbUserSession, 116103);
        this.serviceProvider = LazyFactory2.create(new ThreadViewFactory(this, 111));
    }

    public static final void notifyEphemeralSetting(FbUserSession fbUserSession, MessageDeletionListener messageDeletionListener, MessageDeletionHelper messageDeletionHelper, String str, AtomicBoolean atomicBoolean, boolean z) {
        // str is the tracking string marked as success or failure on the reporter; a null string
        // skips the marking but not the listener call.
        if (str != null) {
            MessageStatusReporter messageStatusReporter = (MessageStatusReporter) ServiceLocator7.get(messageDeletionHelper.analyticsLogger);
            if (z) {
                messageStatusReporter.markSuccess(318, str);
            } else {
                messageStatusReporter.markFailure(318, str);
            }
        }
        // Only the first completion notifies the listener.
        if (atomicBoolean == null || RuntimeHelpers.tryClaim(atomicBoolean)) {
            // The listener is called from the executor, not the calling thread; a null flag means
            // nothing is shared, so the call always happens.
            ServiceLocator7.getExecutor(messageDeletionHelper.executor).execute(new DeleteSuccessTask(fbUserSession, messageDeletionListener, z));
        }
    }

    public static final void deleteMessage(ThreadKey threadKey, MessageDeletionListener messageDeletionListener, MessageDeletionHelper messageDeletionHelper, MessagingEphemeralSetting messagingEphemeralSetting, String str, String str2, AtomicBoolean atomicBoolean, boolean z, boolean z2) {
        // The generated id goes to the mailbox calls as a number and, as valueOf, serves as the
        // request id for the send context and the callbacks.
        long next = IdGenerator.nextId();
        String valueOf = String.valueOf(next);
        SendContext sendContext = StateUtils.getOrNull(messageDeletionHelper.serviceProvider);
        if (sendContext != null) {
            SendTextContext sendTextContext = (SendTextContext) sendContext;
            // str must be non-null on the send-context route.
            Preconditions2.checkNotNullExpression(str);
            sendTextContext.sendDelete(threadKey, valueOf, "delete_message", new DeleteCallback(sendTextContext, valueOf, str, z2, z), null, new DeleteMessageMutationLambda(threadKey, sendTextContext, messagingEphemeralSetting, str, z, z2));
            // Success is reported early only for advanced crypto one-to-one threads: ids starting
            // with mid.$ depend on a mobile config flag and other ids on sticker eligibility for
            // the session. When the check fails, control falls through and the mailbox path runs
            // as well, after sendDelete.
            StickerEligibility stickerEligibility = StickerEligibility.INSTANCE;
            FbUserSession fbUserSession = messageDeletionHelper.userSession;
            // When the send path handles the delete, report success right away.
            if (threadKey.isAdvancedCryptoOneToOneType() && (str.startsWith("mid.$") ? CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 36321683726615532L) : stickerEligibility.isEligible(fbUserSession))) {
                notifyEphemeralSetting(fbUserSession, messageDeletionListener, messageDeletionHelper, str2, atomicBoolean, true);
                return;
            }
        }
        String idString = ThreadIdProvider.getIdString(messageDeletionHelper.threadSync, threadKey);
        // z2 picks unsend over delete; unsend results go to UnsendCallback together with the
        // shared batch flag.
        if (z2) {
            ((ThreadMailboxFeature) ServiceLocator7.get(messageDeletionHelper.messageService)).unsendMessage(next, idString, str).addCallback(new UnsendCallback(messageDeletionListener, messageDeletionHelper, valueOf, str2, atomicBoolean));
            return;
        }
        // handled belongs to this one delete and is shared by its success and failure callbacks,
        // apart from the batch flag.
        AtomicBoolean handled = CoroutineUtils.newAtomicBoolean(false);
        MailboxOperation deleteMessage = ((ThreadMailboxFeature) ServiceLocator7.get(messageDeletionHelper.messageService)).deleteMessage(next, idString, str);
        deleteMessage.onSuccess(new DeleteCallback2(messageDeletionListener, messageDeletionHelper, valueOf, str2, handled, atomicBoolean));
        deleteMessage.onFailure(new DeleteFailureCallback(messageDeletionHelper, handled, valueOf, 2));
    }

    public static final void bulkDeleteMessages(ThreadKey threadKey, MessageDeletionListener messageDeletionListener, MessageDeletionHelper messageDeletionHelper, List<String> list, Map<String, ? extends MessageThreadInfo> map, boolean z) {
        // Messages that pass isEligibleForMessage go to newArrayList and are deleted one by one;
        // the rest go to newArrayList2. For ids a, b and c where only a is eligible, b is
        // replyable and c is not, a goes through deleteMessage, b through sendRequest and c
        // through a single invoke call.
        AbstractCollection newArrayList = CollectionFactory.newArrayList();
        AbstractCollection newArrayList2 = CollectionFactory.newArrayList();
        for (String next : list) {
            if (StickerEligibility.INSTANCE.isEligibleForMessage(messageDeletionHelper.userSession, threadKey, next)) {
                newArrayList.add(next);
                continue;
            }
            newArrayList2.add(next);
        }
        // One flag is shared by every individual delete in the batch and is also handed to
        // BulkDeleteCallback.
        AtomicBoolean atomicBoolean = CoroutineUtils.newAtomicBoolean(false);
        Iterator iterator = newArrayList.iterator();
        while (iterator.hasNext()) {
            String str = CollectionFactory.nextString(iterator);
            MessageThreadInfo messageThreadInfo = map.get(str);
            // A message missing from the map counts as not archived and gets no ephemeral setting.
            boolean archived = messageThreadInfo != null ? messageThreadInfo.isArchived() : false;
            // A new tracking string is taken per message, to be marked when that delete completes.
            String string = ((MessageStatusReporter) ServiceLocator7.get(messageDeletionHelper.analyticsLogger)).getString(318);
            MessagingEphemeralSetting messagingEphemeralSetting = null;
            if (z && messageThreadInfo != null) {
                messagingEphemeralSetting = EphemeralSettingMapper.getEphemeralSetting(messageThreadInfo);
            }
            // archived becomes deleteMessage's z and the batch flag becomes its z2, so a true z
            // makes every individually deleted message go through unsend.
            deleteMessage(threadKey, messageDeletionListener, messageDeletionHelper, messagingEphemeralSetting, str, string, atomicBoolean, archived, z);
        }
        AbstractCollection replyable = CollectionFactory.newArrayList();
        AbstractCollection remaining = CollectionFactory.newArrayList();
        for (Object next2 : newArrayList2) {
            MessageThreadInfo messageThreadInfo2 = map.get(next2);
            // A message takes the replyable route only when it is in the map, is replyable and the
            // session flags are enabled for the thread; otherwise it falls to remaining.
            if (messageThreadInfo2 != null && ReplyChecker.isReplyable(messageThreadInfo2) && ((MessagingSessionFlags) ServiceLocator7.get(messageDeletionHelper.threadStore)).isEnabledFor(threadKey)) {
                replyable.add(next2);
                continue;
            }
            remaining.add(next2);
        }
        BulkDeleteCallback bulkDeleteCallback = new BulkDeleteCallback(threadKey, messageDeletionListener, messageDeletionHelper, atomicBoolean, z);
        for (String str2 : (AbstractCollection<String>) replyable) {
            String string2 = ((MessageStatusReporter) ServiceLocator7.get(messageDeletionHelper.analyticsLogger)).getString(318);
            FbUserSession fbUserSession = messageDeletionHelper.userSession;
            SdkCallForwarder sdkCallForwarder = new SdkCallForwarder(str2, string2, bulkDeleteCallback);
            BulkDeleteRequester.sendRequest(fbUserSession, threadKey, str2, "bulk_delete_messages", IteratorUtil.getExecutor(16409), sdkCallForwarder);
        }
        // An empty input list reaches none of the routes, so no callback is made at all.
        if (!remaining.isEmpty()) {
            bulkDeleteCallback.invoke(remaining, ((MessageStatusReporter) ServiceLocator7.get(messageDeletionHelper.analyticsLogger)).getString(318));
        }
    }

    public static final void notifyDeleteFailure(MessageDeletionListener messageDeletionListener, MessageDeletionHelper messageDeletionHelper, Exception exc, String str, AtomicBoolean atomicBoolean) {
        // Mirrors notifyEphemeralSetting for failures: the tracking string is marked failed, and
        // compareAndSet lets only the first caller sharing the flag post the failure task.
        if (str != null) {
            ((MessageStatusReporter) ServiceLocator7.get(messageDeletionHelper.analyticsLogger)).markFailure(318, str);
        }
        if (atomicBoolean == null || atomicBoolean.compareAndSet(false, true)) {
            ServiceLocator7.getExecutor(messageDeletionHelper.executor).execute(new DeleteFailureTask(messageDeletionListener, messageDeletionHelper, exc));
        }
    }
}
