/*
 * Turns jewel notifications of the read-message reminder type into reminder items grouped by
 * thread id, as a suspending function driven by a ResolverContinuation with tag 3. The constructor
 * takes the session's mailbox store, wraps it in an ExecutorRegistry and reads ten column keys
 * from that registry's header field list. On a fresh call the method converts matching
 * notifications into key-value request maps, starts one mailbox query with all of them and
 * suspends. On resume, or if the query completes at once, it turns the returned rows into
 * ReadReminderItem lists keyed by thread id.
 */
package com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.jewel.resultstransformer;

import app.messaging.CancellableTask;
import app.messaging.AppointmentEventHelper;
import app.messaging.CacheStore;
import app.messaging.CollectionFactory;
import app.messaging.ComparatorSequence;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.ExecutorRegistry;
import kotlin.Result;
import app.messaging.CancellableTask;
import app.messaging.HeaderFieldsSource;
import app.messaging.JewelNotification;
import app.messaging.KeyedComparator;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxCallback;
import app.messaging.MapFactory2;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.ReadReminderItem;
import app.messaging.ResolverContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SequenceUtils;
import app.messaging.ServiceLocator4;
import app.messaging.StringIterable;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadReplyReminderJewelContentResolver {
    /**
     * Registry built over the mailbox store; it supplies the API handle for the query and is
     * handed to the query callback.
     */
    public final ExecutorRegistry mailboxHelper;
    public final CacheStore mailboxProvider;
    public final FbUserSession userSession;
    /**
     * Column names shared with the registry's query: the first four fields label request-map
     * entries, and the remaining six name columns of returned rows.
     */
    public final String senderFbidKey;
    public final String timestampKey;
    public final String senderIdsKey;
    public final String threadKeyKey;
    public final String senderNameKey;
    public final String senderAvatarKey;
    public final String messageTextKey;
    public final String senderTextKey;
    public final String threadIdKey;
    public final String recipientIdsKey;

    /**
     * Each key is read by position from ExecutorRegistry.HEADER_FIELDS, so these indices must
     * match that list's layout; they are not in field order (thread key 1, sender fbid 2, sender
     * ids 3, timestamp 4).
     */
    public ReadReplyReminderJewelContentResolver(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.userSession = session;
        this.mailboxProvider = (CacheStore) ServiceLocator4.get(session, 131518);
        ExecutorRegistry mailboxHelperInstance = new ExecutorRegistry(this.mailboxProvider);
        this.mailboxHelper = mailboxHelperInstance;
        HeaderFieldsSource headers = ExecutorRegistry.HEADER_FIELDS;
        this.senderFbidKey = (String) headers.get(2);
        this.timestampKey = (String) headers.get(4);
        this.senderIdsKey = (String) headers.get(3);
        this.threadKeyKey = (String) headers.get(1);
        this.senderNameKey = (String) headers.get(11);
        this.senderAvatarKey = (String) headers.get(6);
        this.messageTextKey = (String) headers.get(10);
        this.senderTextKey = (String) headers.get(9);
        this.threadIdKey = (String) headers.get(7);
        this.recipientIdsKey = (String) headers.get(8);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the query is pending, an empty map when no notification
     * yields a request, and otherwise a map from thread id string to its item list. Example: two
     * reminder rows in one thread, each with a sender id, name, avatar and text, give one entry
     * holding two items; a row without an avatar is dropped.
     */
    public final Object fetchReadReplyReminders(List params, Continuation completion) {
        ResolverContinuation continuation;
        CoroutineSingletons cs;
        int from;
        // Only a ResolverContinuation with tag 3 can belong to this method; any other completion,
        // including the tag 4 continuation of the digest resolver, is wrapped in a fresh one.
        if (completion instanceof ResolverContinuation) {
            int tag = ((ResolverContinuation) completion).tag;
            from = 1;
            if (tag != 3) {
                from = 0;
            }
        } else {
            from = 0;
        }
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        if (from != 0) {
            continuation = (ResolverContinuation) completion;
            // The sign bit of label flags a resume call; subtracting Integer.MIN_VALUE clears it
            // and leaves the saved state, 0 or 1.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Integer.MIN_VALUE;
            } else {
                continuation = new ResolverContinuation(this, completion, 3);
            }
        } else {
            continuation = new ResolverContinuation(this, completion, 3);
        }
        Object data = continuation.result;
        cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // State 1 means the mailbox query has finished and its value is in result; any other
        // nonzero state is invalid, and 0 is a fresh call.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            // A failed query result is rethrown here rather than read as rows.
            ResultUnwrapper2.throwOnFailure(data);
        } else {
            // A fresh call can still carry a failure result, which is rethrown before any work
            // starts.
            if (data instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(data);
            }
            // Keep only read-message reminder notifications; every other type is ignored.
            ArrayList destination = new ArrayList();
            for (Object element : params) {
                JewelNotification event = (JewelNotification) element;
                if ("msgr_e2ee_read_message_reminder".equals(event.type)) {
                    destination.add(element);
                }
            }
            ArrayList items = new ArrayList();
            Iterator it = destination.iterator();
            while (it.hasNext()) {
                JewelNotification event = ThreadViewHelper.nextMediaItem(it);
                String senderFbid = event.getString("sender_fbid");
                Map m = null;
                // A request map is built only when both sender_fbid and timestamp_in_ms are
                // present; otherwise m stays null and the notification is skipped at the null
                // check below.
                if (senderFbid != null) {
                    String timestamp = event.getString("timestamp_in_ms");
                    if (timestamp != null) {
                        m = MapFactory2.mapOf(Pair2.of(this.senderFbidKey, senderFbid), Pair2.of(this.timestampKey, timestamp), Pair2.of(this.threadKeyKey, event.threadKey));
                        String senderIds = event.getString("sender_ids");
                        if (senderIds != null) {
                            List computed;
                            try {
                                // sender_ids is parsed as a JSON object; its keys pass through a
                                // ComparatorSequence built on a KeyedComparator (mode 2) over the
                                // same object and are collected into a list.
                                JSONObject payload = CoroutineUtils.parseObject(senderIds);
                                StringIterable keys = AppointmentEventHelper.keysOf(payload);
                                KeyedComparator comparator = new KeyedComparator(payload, 2);
                                computed = SequenceUtils.toList(new ComparatorSequence(comparator, keys));
                            } catch (JSONException e) {
                                // Malformed JSON gives an empty list, so the request still goes
                                // out, only without sender ids, rather than failing the whole
                                // batch.
                                computed = EmptyList.INSTANCE;
                            }
                            // An empty list adds no entry, so the sender-ids key is either absent
                            // or holds a non-empty list.
                            if (!computed.isEmpty()) {
                                m.put(this.senderIdsKey, computed);
                            }
                        }
                    }
                }
                if (m != null) {
                    items.add(m);
                }
            }
            // With no usable notification there is no mailbox query at all, and the empty map is
            // returned without suspending.
            if (items.isEmpty()) {
                return MapFactory2.emptyMap();
            }
            ExecutorRegistry helper = this.mailboxHelper;
            // Gets the mailbox API handle, creates a future bound to it and builds a callback
            // (variant 5) holding the future, the request maps and the registry.
            MailboxApiHandle mailboxHandle = helper.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl asyncResult = CancellableTask.create(mailboxHandle);
            MailboxCallback callback = new MailboxCallback(5, asyncResult, items, helper);
            RuntimeHelpers.cancelIfNotDoneWith(asyncResult, mailboxHandle, callback, false);
            // The saved slots are cleared and the state set to 1 before awaiting, so a later
            // resume skips request building and goes straight to row processing.
            continuation.saved1 = null;
            continuation.saved2 = null;
            continuation.label = 1;
            // Suspends until the mailbox query delivers its rows.
            data = CancellableTask.await(asyncResult, continuation);
            // If await hands back the suspended marker it is passed up to the caller; otherwise
            // the rows arrived at once and processing continues in this same call.
            if (data == cs) {
                return cs;
            }
        }
        // Rows arrive here either from an immediate await or from the continuation's result on
        // resume.
        List rawResults = (List) data;

        Map results = CoroutineUtils.newLinkedHashMap();
        for (Map eventMap : (List<Map>) rawResults) {
            Object threadId = eventMap.get(this.threadIdKey);
            // Rows without a thread id are dropped, since that id is the grouping key.
            if (threadId == null) {
                continue;
            }
            String threadIdStr = threadId.toString();
            if (threadIdStr == null) {
                continue;
            }

            Object senderText = eventMap.get(this.senderTextKey);
            // The item's sender id comes from the column named by senderTextKey; senderFbidKey is
            // used only in the request maps.
            String senderFbid = senderText != null ? senderText.toString() : null;

            Object senderNameObj = eventMap.get(this.senderNameKey);
            String senderName = senderNameObj != null ? senderNameObj.toString() : null;

            Object senderAvatarObj = eventMap.get(this.senderAvatarKey);
            String senderAvatar = senderAvatarObj != null ? senderAvatarObj.toString() : null;

            Object messageTextObj = eventMap.get(this.messageTextKey);
            String messageText = messageTextObj != null ? messageTextObj.toString() : null;

            Object recipientIds = eventMap.get(this.recipientIdsKey);
            List participantsList;
            List participantIds;
            // Recipient ids must be a list, and non-string entries are dropped; a missing or
            // non-list value gives an empty participant list.
            if (recipientIds instanceof List && (participantsList = (List) recipientIds) != null) {
                ArrayList collectedParticipants = CollectionFactory.newArrayList();
                participantIds = collectedParticipants;
                for (Object p : participantsList) {
                    if (p instanceof String) {
                        collectedParticipants.add(p);
                    }
                }
            } else {
                participantIds = EmptyList.INSTANCE;
            }
            // A row becomes an item only when sender id, name, avatar and message text are all
            // non-empty; participants may be empty.
            if (senderFbid != null && senderFbid.length() != 0 && senderName != null && senderName.length() != 0
                    && senderAvatar != null && senderAvatar.length() != 0 && messageText != null
                    && messageText.length() != 0) {
                // The first qualifying row for a thread creates its list and later ones append.
                // Example: rows for threads A, B, A give A with two items and B with one.
                Object existing = results.get(threadIdStr);
                if (existing == null) {
                    existing = CollectionFactory.newArrayList();
                    results.put(threadIdStr, existing);
                }
                List list = (List) existing;
                list.add(new ReadReminderItem(senderName, senderAvatar, messageText, senderFbid, participantIds));
            }
        }

        return results;
    }
}
