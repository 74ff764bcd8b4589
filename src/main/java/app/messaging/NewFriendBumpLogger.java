/*
 * Logs an impression event once for each inbox item flagged as a new friend bump. If the item's
 * thread id is numeric, it also dispatches a mailbox task, and the kind of task depends on the
 * parent folder. Repeats are filtered by item key through seenItemKeys, so each key is processed
 * at most once per logger instance. The static logImpression takes the logger as a parameter and
 * reads all other values from the item's extras map.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class NewFriendBumpLogger {
    public final ServiceLocator7 loggerProvider = ServiceLocator8.of(115504);
    /**
     * Keys are never removed in this class, so the set keeps growing for as long as the instance
     * lives.
     */
    public final Set seenItemKeys;

    public NewFriendBumpLogger() {
        // The synchronized wrapper makes add atomic, so two concurrent calls cannot both pass the
        // check for the same key; LinkedHashSet keeps insertion order.
        Set synchronizedSet = Collections.synchronizedSet(new LinkedHashSet<>());
        Preconditions2.checkNotNullValue(synchronizedSet);
        this.seenItemKeys = synchronizedSet;
    }

    public static final void logImpression(FbUserSession fbUserSession, ImpressionItem impressionItem, NewFriendBumpLogger newFriendBumpLogger) {
        InboxTrackableItem inboxTrackableItem = (InboxTrackableItem) impressionItem.data;
        if (inboxTrackableItem != null) {
            ImmutableMap immutableMap = inboxTrackableItem.extras;
            Boolean isE2eeThread = null;
            // add returns false for a key already seen, so marking and filtering happen in one
            // step. It runs last, so items without the bump flag are never recorded.
            if (immutableMap != null && immutableMap.get("new_friend_bump_enabled") != null && newFriendBumpLogger.seenItemKeys.add(inboxTrackableItem.key)) {
                String str = (String) immutableMap.get("new_friend_bump_parent_folder");
                Number parentFolder;
                long parentFolderId;
                // A missing or non-decimal parent folder value falls back to 0 before the folder
                // lookup.
                if (str != null && (parentFolder = LongParser.parseLongOrNull(str, 10)) != null) {
                    parentFolderId = parentFolder.longValue();
                } else {
                    parentFolderId = 0L;
                }
                InboxFolder inboxFolder = InboxFolder.fromValue(parentFolderId);
                // InboxFolder ordinal 4 is reported as NEW_FRIENDS; any other folder, or none
                // found, is reported as INBOX_TAB.
                ImpressionSurface surface = inboxFolder != null && inboxFolder.ordinal() == 4 ? ImpressionSurface.NEW_FRIENDS : ImpressionSurface.INBOX_TAB;
                String str2 = (String) immutableMap.get("new_friend_bump_thread_id");
                // has_seen counts only when it equals the string "1"; any other value or a missing
                // value means unseen.
                boolean hasSeen = Preconditions2.areEqual(immutableMap.get("new_friend_bump_has_seen"), "1");
                ThreadKey threadKey = ThreadKey.parse((String) immutableMap.get("tk"), true);
                if (threadKey != null) {
                    isE2eeThread = ThreadKey.isE2ee(threadKey);
                }
                newFriendBumpLogger.loggerProvider.delegate.get();
                String str4 = (String) immutableMap.get("new_friend_bump_other_recipient_id");
                long position = inboxTrackableItem.position;
                AnalyticsLogger eventSampler = AnalyticsLoggerProvider.getLogger(fbUserSession);
                LoggingEvent loggingEvent;
                // Unseen bumps get a new event built from the logger, while seen ones use
                // LoggingConfig.fromSampler. In both cases fields are added and logged only if the
                // base event is sampled.
                if (!hasSeen) {
                    AnalyticsEvent2 baseEvent = eventSampler.createEvent(LoginFlowEvents.DEFAULT, "messenger_new_friend_bump");
                    loggingEvent = new AnalyticsEvent3(baseEvent, 190);
                } else {
                    loggingEvent = LoggingConfig.fromSampler(eventSampler);
                }
                if (loggingEvent.baseEvent.isSampled()) {
                    loggingEvent.addString("event", "new_friend_bump_impression");
                    loggingEvent.addString("other_recipient_id", str4);
                    loggingEvent.addLong("inbox_position", position);
                    loggingEvent.addString("thread_id", str2);
                    loggingEvent.addEnum(surface, "surface");
                    loggingEvent.addBoolean("is_e2ee_thread", isE2eeThread);
                    loggingEvent.log();
                }
                // The mailbox step needs a decimal thread id; a missing or unparsable id skips it,
                // after the event has already been logged.
                if (str2 != null) {
                    Number threadIdNumber = LongParser.parseLongOrNull(str2, 10);
                    if (threadIdNumber != null) {
                        long threadId = threadIdNumber.longValue();
                        InboxFolder folder = InboxFolder.fromValue(parentFolderId);
                        // Outside folder ordinal 4, or with no folder found, a FirstImpressionTask
                        // goes to the thread mailbox feature; in ordinal 4, a MailboxRequestTask
                        // goes to the general mailbox feature instead.
                        if (folder == null || folder.ordinal() != 4) {
                            ThreadMailboxFeature threadMailboxFeature = (ThreadMailboxFeature) ServiceLocator.get(fbUserSession, 65571);
                            MailboxApiHandle apiHandle = threadMailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                            MailboxFutureImpl mailboxFutureImpl = new MailboxFutureImpl(apiHandle);
                            int operationId = SearchValidator.beginOperation("setFirstImpressionNFBThread", "mca");
                            mailboxFutureImpl.requestId = operationId;
                            boolean submitted = apiHandle.dispatch(new FirstImpressionTask(mailboxFutureImpl, threadMailboxFeature, operationId, threadId));
                            // If dispatch refuses the task, the future is cancelled; endOperation
                            // records whether it was submitted, and the result callback is
                            // attached in either case.
                            if (!submitted) {
                                mailboxFutureImpl.cancel(false);
                            }
                            SearchValidator.endOperation(operationId, submitted);
                            mailboxFutureImpl.addResultCallback(new FirstImpressionCallback());
                            return;
                        }
                        MailboxFeature mailboxFeature = (MailboxFeature) ServiceLocator.get(fbUserSession, 83232);
                        MailboxApiHandle featureApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                        MailboxFutureImpl resultFuture = CancellableTask.create(featureApiHandle);
                        // Uses the same cancel-on-refusal rule, but with no operation bookkeeping
                        // and no result callback.
                        if (!featureApiHandle.dispatch(new MailboxRequestTask(15, threadId, mailboxFeature, resultFuture))) {
                            resultFuture.cancel(false);
                        }
                    }
                }
            }
        }
    }
}
