/*
 * Turns reply-reminder digest jewel notifications into ReplyDigestItem values keyed by message
 * text, as a suspending function driven by a ResolverContinuation with tag 4. The constructor
 * takes the session's mailbox store, wraps it in a DigestExecutorRegistry and reads seven column
 * keys by position from that registry's header list. A fresh call builds one request map per
 * notification that has a sender id, adding per-sender thread types when present, then sends them
 * in one mailbox query and suspends. The rows that come back are filtered and collected through
 * QueryParams, whose build result is returned.
 */
package com.facebook.messaging.notify.replyreminder.plugins.replyreminderdigest.jewel.resultstransformer;

import app.messaging.CancellableTask;
import app.messaging.AppointmentEventHelper;
import app.messaging.CacheStore;
import app.messaging.CollectionFactory;
import app.messaging.ComparatorSequence;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DigestExecutorRegistry;
import kotlin.collections.EmptyList;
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
import app.messaging.QueryParams;
import app.messaging.ReplyDigestItem;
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

public final class ReplyReminderDigestJewelContentResolver {
    public final DigestExecutorRegistry mailboxProvider;
    public final CacheStore mailboxHelper;
    public final FbUserSession userSession;
    /**
     * The first three keys label request-map entries; senderIdsKey, messageTextKey, senderNameKey
     * and threadIdKey name columns of returned rows.
     */
    public final String senderFbidKey;
    public final String senderThreadTypesKey;
    public final String threadTypesKey;
    public final String senderIdsKey;
    public final String messageTextKey;
    public final String senderNameKey;
    public final String threadIdKey;

    /**
     * Keys come from DigestExecutorRegistry.HEADER_FIELDS, a different static field from the
     * read-reminder resolver's source, so header indices cannot be copied between the two
     * resolvers.
     */
    public ReplyReminderDigestJewelContentResolver(FbUserSession userSession) {
        Preconditions2.checkNotNullAt(userSession, 0);
        this.userSession = userSession;
        CacheStore mailboxStore = (CacheStore) ServiceLocator4.get(userSession, 131518);
        this.mailboxHelper = mailboxStore;
        DigestExecutorRegistry mailboxProvider = new DigestExecutorRegistry(mailboxStore);
        this.mailboxProvider = mailboxProvider;
        HeaderFieldsSource headers = DigestExecutorRegistry.HEADER_FIELDS;
        this.senderFbidKey = (String) headers.get(2);
        this.senderThreadTypesKey = (String) headers.get(1);
        this.threadTypesKey = (String) headers.get(3);
        this.senderIdsKey = (String) headers.get(5);
        this.threadIdKey = (String) headers.get(8);
        this.senderNameKey = (String) headers.get(7);
        this.messageTextKey = (String) headers.get(6);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the query is pending, an empty map when no notification
     * has a sender id, and otherwise the QueryParams built from the qualifying rows. Example: a
     * row with message text, sender ids, thread id and sender name all non-empty is put under its
     * text, while a row lacking a sender name is skipped.
     */
    public final Object fetchReplyReminderDigests(List events, Continuation completion) {
        ResolverContinuation continuation;
        int resumeLabel;
        // Reuse the caller's continuation when resuming, otherwise start a new one.
        if (completion instanceof ResolverContinuation && (continuation = (ResolverContinuation) completion).tag == 4
                && ((resumeLabel = continuation.label) & Integer.MIN_VALUE) != 0) {
            continuation.label = resumeLabel - Integer.MIN_VALUE;
        } else {
            continuation = new ResolverContinuation(this, completion, 4);
        }

        Object queryResult = continuation.result;
        CoroutineSingletons returnObj = CoroutineSingletons.COROUTINE_SUSPENDED;

        int label = continuation.label;
        // State 1 means the query finished and its value is in queryResult, and a failure there is
        // rethrown; any other nonzero state is invalid.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper2.throwOnFailure(queryResult);
        } else {
            // A fresh call carrying a failure result rethrows before any work starts.
            if (queryResult instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(queryResult);
            }

            ArrayList filteredEvents = new ArrayList();
            for (Object nextObj : events) {
                JewelNotification event = (JewelNotification) nextObj;
                // Keep only reply-reminder digest notifications; every other type is ignored.
                if ("msgr_reply_reminder_digest".equals(event.type)) {
                    filteredEvents.add(nextObj);
                }
            }

            ArrayList threadDigestInfo = new ArrayList();
            Iterator iterator = filteredEvents.iterator();
            while (iterator.hasNext()) {
                JewelNotification eventMap = ThreadViewHelper.nextMediaItem(iterator);

                String senderFbid = eventMap.getString("sender_fbid");
                // Notifications without sender_fbid produce no request. Otherwise the map starts
                // with the notification's thread key under senderThreadTypesKey and the sender id
                // under senderFbidKey.
                if (senderFbid != null) {
                    Pair2 senderPair = Pair2.of(this.senderFbidKey, senderFbid);
                    Map result2 = MapFactory2.mapOf(RuntimeHelpers.pairsOf(this.senderThreadTypesKey, eventMap.threadKey, senderPair));

                    String senderThreadTypes = eventMap.getString("sender_thread_types");
                    // A missing sender_thread_types leaves the map with just the thread key and
                    // sender id.
                    if (senderThreadTypes != null) {
                        List entity;
                        try {
                            JSONObject threadTypesObj = CoroutineUtils.parseObject(senderThreadTypes);

                            String senderIdsJson = eventMap.getString("sender_ids");
                            JSONObject senderIdsObj;
                            List senderIds;
                            // Sender ids come from the keys of sender_ids (through a
                            // KeyedComparator in mode 3) when that object is present and
                            // non-empty; otherwise the thread-types object's own keys are used.
                            if (senderIdsJson != null && (senderIdsObj = CoroutineUtils.parseObject(senderIdsJson)).length() > 0) {
                                StringIterable senderIdsStrIt = AppointmentEventHelper.keysOf(senderIdsObj);
                                KeyedComparator comparator = new KeyedComparator(senderIdsObj, 3);
                                senderIds = SequenceUtils.toList(new ComparatorSequence(comparator, senderIdsStrIt));
                            } else {
                                senderIds = SequenceUtils.toList(AppointmentEventHelper.keysOf(threadTypesObj));
                            }

                            ArrayList threadTypeEntries = CollectionFactory.newArrayList();
                            entity = threadTypeEntries;

                            Iterator senderIdIterator = senderIds.iterator();
                            while (senderIdIterator.hasNext()) {
                                String senderId = CollectionFactory.nextString(senderIdIterator);
                                // Each sender id is looked up in the thread-types object, and a
                                // missing id yields the empty default and is skipped. Example:
                                // thread types {"a":"1"} with sender ids a and b give one entry,
                                // tt=1, s=a.
                                String result = threadTypesObj.optString(senderId, "");
                                Preconditions2.checkResultNotNull(result);
                                if (result.length() != 0) {
                                    threadTypeEntries.add(MapFactory2.mapOf(RuntimeHelpers.pairsOf("tt", result, Pair2.of("s", senderId))));
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON in either field discards all thread-type entries for
                            // this notification, but its request map is still sent.
                            entity = EmptyList.INSTANCE;
                        }
                        // An empty entry list adds nothing, so the thread-types key is either
                        // absent or holds a non-empty list.
                        if (!entity.isEmpty()) {
                            result2.put(this.threadTypesKey, entity);
                        }
                    }

                    // The map is added whenever sender_fbid is present, with or without thread
                    // types.
                    threadDigestInfo.add(result2);
                }
            }

            // With no request maps there is no mailbox query, and the empty map is returned
            // without suspending.
            if (threadDigestInfo.isEmpty()) {
                return MapFactory2.emptyMap();
            }

            DigestExecutorRegistry mailboxProvider = this.mailboxProvider;
            MailboxApiHandle mailboxHandle = mailboxProvider.mMailboxApiHandleMetaProvider.getApiHandle(0);

            MailboxFutureImpl asyncResult = CancellableTask.create(mailboxHandle);
            // Callback variant 6 takes the future, registry and request list in a different
            // argument order from the read-reminder resolver's variant 5.
            MailboxCallback callback = new MailboxCallback(asyncResult, mailboxProvider, threadDigestInfo, 6);
            RuntimeHelpers.cancelIfNotDoneWith(asyncResult, mailboxHandle, callback, false);

            // The state is set to 1 before awaiting, so a resume skips request building and goes
            // straight to row processing.
            continuation.saved1 = null;
            continuation.saved2 = null;
            continuation.label = 1;

            // Suspends until the mailbox query delivers its rows.
            queryResult = CancellableTask.await(asyncResult, continuation);
            // The suspended marker is passed up to the caller; any other value means the rows
            // arrived at once and are processed in this call.
            if (queryResult == returnObj) {
                return returnObj;
            }
        }

        List rawResults = (List) queryResult;

        QueryParams queryParams = new QueryParams();
        for (Map raw : (List<Map>) rawResults) {
            Object keyObj = raw.get(this.messageTextKey);
            // Message text is the key of the result, so a row without it is skipped.
            if (keyObj == null) {
                continue;
            }
            String messageText = keyObj.toString();
            if (messageText == null) {
                continue;
            }

            Object senderNameObj = raw.get(this.senderNameKey);
            String senderName;
            if (senderNameObj != null) {
                senderName = senderNameObj.toString();
            } else {
                senderName = null;
            }

            Object senderIdsObj = raw.get(this.senderIdsKey);
            String senderIds;
            if (senderIdsObj != null) {
                senderIds = senderIdsObj.toString();
            } else {
                senderIds = null;
            }

            Object threadIdObj = raw.get(this.threadIdKey);
            String threadId = null;
            if (threadIdObj != null) {
                threadId = threadIdObj.toString();
            }

            // A row is kept only when sender ids, thread id and sender name are all non-empty;
            // senderIds is the string form of whatever that column holds.
            if (senderIds != null && senderIds.length() != 0 && threadId != null && threadId.length() != 0
                    && senderName != null && senderName.length() != 0) {
                // Message text is the key under which the item is put.
                queryParams.put(messageText, new ReplyDigestItem(senderIds, threadId, senderName));
            }
        }

        return queryParams.build();
    }
}
