/*
 * Saves a trimmed JSON snapshot of one conversation's messages through the store under the single
 * key "conversation", and restores it as ConversationItems. saveConversation keeps only items that
 * have a send time and converts each into a HatchPersistedMessageJson within count and byte
 * budgets. It wraps them in a version-1 HatchConversationCacheJson, then takes the mutex and
 * writes only when the JSON differs from the last JSON it wrote. loadConversation reads the same
 * key, rejects snapshots with another version or conversation key, and rebuilds the items, turning
 * in-flight send and unsend states into final ones. Both methods are suspending state machines
 * that park their locals in the continuation and resume by label.
 */
package com.meta.hatch.ui.chat.client;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.AttachmentDraft;
import app.messaging.BlockStoreSetupContinuation;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ConversationItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.EventMatcher;
import kotlin.Result;
import app.messaging.HatchConversationCacheJsonSerializer;
import app.messaging.HatchPersistedMessageSerializer;
import app.messaging.HatchResumeContinuation;
import app.messaging.ItemType;
import app.messaging.JsonCodec;
import app.messaging.LayoutHelpers;
import app.messaging.LazyValue4;
import app.messaging.ListCopier2;
import app.messaging.MapTrimmer;
import app.messaging.MediaKind;
import app.messaging.MessageStatus;
import app.messaging.MessagingHelpers2;
import app.messaging.PersistedMessages;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SenderType;
import app.messaging.SourceType;
import app.messaging.TrailingPunctuation;
import app.messaging.TypeHolder;
import app.messaging.UiHelpers2;
import app.messaging.ValueProvider5;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ReplyAttribution;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds no conversation data itself; all persisted state lives in the store under one key, and the
 * only in-memory state is the last written JSON.
 */
public final class HatchConversationCache {
    /**
     * Key-value store used with the fixed key "conversation": saving calls provideThree(key, json,
     * continuation) and loading calls provideOne(key, continuation). Either call may return
     * COROUTINE_SUSPENDED.
     */
    public ValueProvider5 store;
    /**
     * Serialises the compare-and-write step of saveConversation, so two saves cannot interleave
     * between comparing with lastConversationKey and updating it. loadConversation never takes it.
     */
    public Mutex mutex;
    /**
     * Holds the full JSON string last written by saveConversation, not a conversation key. It is
     * null until the first successful write, so the first save always reaches the store.
     */
    public String lastConversationKey;

    /**
     * Returns COROUTINE_SUSPENDED when acquiring the lock or writing to the store suspends,
     * otherwise Unit. Label 0 builds the JSON and locks, label 1 resumes once the lock is held,
     * and label 2 resumes after the store write and records the JSON. Every path taken after
     * locking unlocks before returning or throwing.
     */
    public final Object saveConversation(String conversationKey, List items, Continuation continuation) {
        try {
            int reusable;
            // The caller's continuation is reused only when it is a BlockStoreSetupContinuation of
            // kind 2; any other continuation gets a fresh state object that wraps it.
            if (continuation instanceof BlockStoreSetupContinuation) {
                int type = ((BlockStoreSetupContinuation) continuation).kind;
                reusable = 1;
                if (type != 2) {
                    reusable = 0;
                }
            } else {
                reusable = 0;
            }
            BlockStoreSetupContinuation state;
            resume: {
                if (reusable != 0) {
                    state = (BlockStoreSetupContinuation) continuation;
                    int label = state.resumeLabel;
                    // A set sign bit marks a re-entry. Subtracting Integer.MIN_VALUE clears it, so
                    // for example 0x80000001 becomes label 1, which resumes after the lock was
                    // acquired.
                    if ((label & 0x80000000) != 0) {
                        state.resumeLabel = label - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                // A fresh state starts at label 0, so the snapshot is built from the items
                // argument.
                state = new BlockStoreSetupContinuation(this, continuation, 2);
            }
            Object value = state.resumeValue;
            CoroutineSingletons outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.resumeLabel;
            Mutex lock;
            String json;
            Throwable error;
            remember: {
                int savedFlag;
                if (label == 0) {
                    // If the state already carries a failure result, it is thrown before any work
                    // is done.
                    ResultUnwrapper2.throwOnFailure(value);
                    // This one codec encodes each message, so its byte size can be measured, and
                    // then the whole snapshot.
                    JsonCodec codec = TypeHolder.type;
                    LazyValue4[] cacheSerializers = HatchConversationCacheJson.$childSerializers;
                    HatchConversationCacheJsonSerializer cacheSerializer = HatchConversationCacheJsonSerializer.INSTANCE;
                    ArrayList cache = CollectionFactory.newArrayList();
                    ArrayList withStableIds = CollectionFactory.newArrayList();
                    for (Object item : items) {
                        // Items without a sendTime are dropped, so drafts that were never sent are
                        // never persisted.
                        if (((ConversationItem) item).sendTime != null) {
                            withStableIds.add(item);
                        }
                    }
                    // The seen set is shared across every collectMatches call. Each item is passed
                    // with its messageId, and the helper fills uniqueBatches with that shared
                    // state.
                    HashSet seen = CollectionFactory.newHashSet();
                    ArrayList uniqueBatches = CollectionFactory.newArrayList();
                    Iterator win = withStableIds.iterator();
                    while (win.hasNext()) {
                        Object eventItem = win.next();
                        EventMatcher.collectMatches(((ConversationItem) eventItem).messageId, eventItem, seen, uniqueBatches);
                    }
                    // Items are read from uniqueBatches through MapTrimmer.chunked with size 12.
                    // The byte total restarts at zero on every save.
                    Iterator batchIterator = MapTrimmer.chunked(uniqueBatches, 12).iterator();
                    int totalBytes = 0;
                    // Keep at most 20 messages, skip oversized ones and stop once the total size budget is exceeded.
                    while (batchIterator.hasNext()) {
                        ConversationItem item = LayoutHelpers.nextItem(batchIterator);
                        // The count is checked before conversion, so once 20 entries are kept the
                        // loop ends without encoding the next item.
                        if (cache.size() == 20) {
                            break;
                        }
                        LazyValue4[] persistedSerializers = HatchPersistedMessageJson.$childSerializers;
                        Preconditions2.checkNotNullAt(item, 0);
                        String messageId = item.messageId;
                        String senderType = item.senderType.name();
                        String clientToken = item.clientToken;
                        long timestamp = item.timestamp;
                        Long sendTime = item.sendTime;
                        Long receivedTime = item.receivedTime;
                        String body = item.body;
                        String senderName = item.senderName;
                        String title = item.title;
                        List links = item.links;
                        List tags = item.tags;
                        SourceType sourceType = item.sourceType;
                        // The source type is stored as its serverValue string, and loading maps it
                        // back through SourceType.fromServerValue.
                        String serverValue = sourceType != null
                                ? sourceType.serverValue
                                : null;
                        String subject = item.subject;
                        String replyPreview = item.replyPreview;
                        String editedText = item.editedText;
                        String parentId = item.parentId;
                        String threadId = item.threadId;
                        boolean isPinned = item.isPinned;
                        boolean isRead = item.isRead;
                        // Enums are stored by name(). Loading parses them with valueOf and falls
                        // back to a default for any name it does not recognise.
                        String sendState = item.sendState.name();
                        String unsendState = item.unsendState.name();
                        String footer = item.footer;
                        MediaKind mediaKind = item.mediaKind;
                        String name = mediaKind != null
                                ? mediaKind.name()
                                : null;
                        List attachments = item.attachments;
                        List persistedAttachments;
                        // Null attachments are stored as an empty list, and loading turns an empty
                        // list back into null, so null and empty come back the same way.
                        if (attachments != null) {
                            ArrayList converted = ListCopier2.withCapacityOf(attachments);
                            persistedAttachments = converted;
                            for (AttachmentDraft draft : (List<AttachmentDraft>) attachments) {
                                Preconditions2.checkNotNullAt(draft, 0);
                                String id = draft.id;
                                String contentType = draft.contentType;
                                String url = draft.url;
                                String fileName = draft.fileName;
                                String previewUrl = draft.previewUrl;
                                String mimeType = draft.mimeType;
                                String dataUri = draft.thumbnail;
                                HatchWidget widget = draft.widget;
                                Preconditions2.checkNotNullAt(id, 0);
                                // url, fileName and previewUrl are checked together before the
                                // attachment entry is built.
                                MessagingHelpers2.validateNotNullWithIndex(2, url, fileName, previewUrl);
                                Preconditions2.checkNotNullValue(mimeType);
                                HatchPersistedAttachmentJson attachmentJson = new HatchPersistedAttachmentJson();
                                attachmentJson.id = id;
                                attachmentJson.contentType = contentType;
                                attachmentJson.url = url;
                                attachmentJson.fileName = fileName;
                                attachmentJson.previewUrl = previewUrl;
                                attachmentJson.mimeType = mimeType;
                                attachmentJson.thumbnail = dataUri;
                                attachmentJson.widget = widget;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                converted.add(attachmentJson);
                            }
                        } else {
                            persistedAttachments = EmptyList.INSTANCE;
                        }
                        HatchDeltaTranscript delta = item.transcript;
                        ReplyAttribution attribution = item.attribution;
                        List replies = item.replies;
                        // Null replies and reactions are stored as empty lists so the JSON lists
                        // are never null. Loading maps empty back to null.
                        if (replies == null) {
                            replies = EmptyList.INSTANCE;
                        }
                        // derivedItems are computed from the whole item through
                        // ConversationItem.deriveItems rather than copied from one field.
                        List derivedItems = ConversationItem.deriveItems(item);
                        List reactions = item.reactions;
                        if (reactions == null) {
                            reactions = EmptyList.INSTANCE;
                        }
                        boolean isEdited = item.isEdited;
                        Preconditions2.checkNotNullAt(messageId, 0);
                        Preconditions2.checkNotNullAt(clientToken, 2);
                        Preconditions2.checkListNotNull(links);
                        Preconditions2.checkNotNullCollection(tags);
                        HatchPersistedMessageJson messageJson = new HatchPersistedMessageJson();
                        messageJson.messageId = messageId;
                        messageJson.senderType = senderType;
                        messageJson.clientToken = clientToken;
                        messageJson.timestamp = timestamp;
                        messageJson.sendTime = sendTime;
                        messageJson.receivedTime = receivedTime;
                        messageJson.body = body;
                        messageJson.senderName = senderName;
                        messageJson.title = title;
                        messageJson.links = links;
                        messageJson.tags = tags;
                        messageJson.sourceType = serverValue;
                        messageJson.subject = subject;
                        messageJson.replyPreview = replyPreview;
                        messageJson.editedText = editedText;
                        messageJson.parentId = parentId;
                        messageJson.threadId = threadId;
                        messageJson.isPinned = isPinned;
                        messageJson.isRead = isRead;
                        messageJson.sendState = sendState;
                        messageJson.unsendState = unsendState;
                        messageJson.footer = footer;
                        messageJson.mediaKind = name;
                        messageJson.attachments = persistedAttachments;
                        messageJson.transcript = delta;
                        messageJson.attribution = attribution;
                        messageJson.replies = replies;
                        messageJson.derivedItems = derivedItems;
                        messageJson.reactions = reactions;
                        messageJson.isEdited = isEdited;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Each message is encoded on its own so that its size can be judged before
                        // it joins the snapshot.
                        String encoded = codec.encode(messageJson, HatchPersistedMessageSerializer.INSTANCE);
                        // A blank encoding is skipped and counts toward neither the 20-entry limit
                        // nor the byte total.
                        if (TrailingPunctuation.INSTANCE.isBlank(encoded)) {
                            continue;
                        }
                        Preconditions2.checkNotNullString(encoded);
                        // Size is the byte length of the encoded string. A message of 70,000 bytes
                        // is over 65,536, so it is skipped, and later, smaller messages can still
                        // be kept.
                        int length = LayoutHelpers.toBytesWithCharset(encoded).length;
                        if (length > 65536) {
                            continue;
                        }
                        totalBytes += length;
                        // The total is checked after adding. With messages of 60,000 bytes each,
                        // the fifth raises the total to 300,000, which is over 262,144, so only
                        // four are kept and the fifth is not added.
                        if (totalBytes > 262144) {
                            break;
                        }
                        cache.add(messageJson);
                    }
                    PersistedMessages msgs = new PersistedMessages<>(cache);
                    Preconditions2.checkNotNullAt(conversationKey, 1);
                    HatchConversationCacheJson jsonObj = new HatchConversationCacheJson();
                    // loadConversation accepts only version 1; a snapshot with any other version
                    // is read as an empty list.
                    jsonObj.version = 1;
                    jsonObj.conversationKey = conversationKey;
                    jsonObj.messages = msgs;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Encoding finishes before the lock is requested, so the lock covers only the
                    // comparison, the write and the bookkeeping.
                    json = codec.encode(jsonObj, cacheSerializer);
                    lock = this.mutex;
                    // Before a possible suspension, the json string and the lock are parked in
                    // finishedItems and cloudSyncedJson so that labels 1 and 2 can recover them.
                    // cache and finalJson are cleared.
                    state.cache = null;
                    state.finalJson = null;
                    state.finishedItems = json;
                    state.cloudSyncedJson = lock;
                    state.cachedLastKey = 0;
                    state.resumeLabel = 1;
                    // If acquiring the mutex suspends, the call returns now and re-enters at label
                    // 1 holding the lock.
                    if (lock.lock(null, state) == outcome) {
                        return outcome;
                    }
                    savedFlag = 0;
                } else {
                    // Any label other than 0, 1 or 2 is an invalid resume state and throws.
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.missingState();
                        }
                        lock = (Mutex) state.cloudSyncedJson;
                        json = (String) state.finishedItems;
                        try {
                            // At label 2 the store write has already finished. A failure result is
                            // rethrown only after the lock is released.
                            ResultUnwrapper2.throwOnFailure(value);
                            break remember;
                        } catch (Throwable th) {
                            error = th;
                            lock.unlock(null);
                            throw error;
                        }
                    }
                    savedFlag = state.cachedLastKey;
                    lock = (Mutex) state.cloudSyncedJson;
                    // At label 1 the lock is held and the JSON is taken back from the state.
                    json = UiHelpers2.castNonNullString(state.finishedItems, value);
                }
                Unit unit;
                try {
                    // JSON identical to the previous write skips the store call and returns Unit,
                    // so saving an unchanged conversation again causes no write.
                    if (!Preconditions2.areEqual(json, this.lastConversationKey)) {
                        ValueProvider5 store = this.store;
                        state.cache = null;
                        state.finalJson = null;
                        state.finishedItems = json;
                        state.cloudSyncedJson = lock;
                        state.cachedLastKey = savedFlag;
                        state.resumeLabel = 2;
                        // Every save uses the same key "conversation", so only one snapshot exists
                        // at a time. A save for another conversation overwrites it.
                        if (store.provideThree("conversation", json, state) == outcome) {
                            return outcome;
                        }
                        // When the write completes without suspending, control jumps to the same
                        // bookkeeping that the label 2 resume uses.
                        break remember;
                    }
                    unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    error = th;
                    lock.unlock(null);
                    throw error;
                }
                lock.unlock(null);
                return unit;
            }
            Unit unit;
            try {
                // The remembered JSON is updated only after a successful write. A failed write
                // leaves it unchanged, so the next identical save tries again.
                this.lastConversationKey = json;
                unit = Unit.INSTANCE;
            } catch (Throwable th) {
                error = th;
                lock.unlock(null);
                throw error;
            }
            lock.unlock(null);
            return unit;
        } catch (Throwable undeclared) {
            // Any Throwable is rethrown unchanged through rethrow, so checked exceptions pass
            // through without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while the store read is pending, otherwise a list of
     * ConversationItem. It returns EmptyList when nothing is stored, the JSON cannot be decoded,
     * the version is not 1, or the stored key differs from the requested one.
     */
    public final Object loadConversation(String conversationKey, Continuation continuation) {
        Object key = conversationKey;
        int reusable;
        // The caller's continuation is reused only when it is a HatchResumeContinuation of kind 39
        // with the sign bit set. Otherwise a new state object wraps the caller.
        if (continuation instanceof HatchResumeContinuation) {
            int type = ((HatchResumeContinuation) continuation).$t;
            reusable = 1;
            if (type != 39) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        HatchResumeContinuation state;
        if (reusable != 0) {
            state = (HatchResumeContinuation) continuation;
            int label = state.label;
            if ((label & 0x80000000) != 0) {
                state.label = label - Integer.MIN_VALUE;
            } else {
                state = HatchResumeContinuation.create(this, continuation, 39);
            }
        } else {
            state = HatchResumeContinuation.create(this, continuation, 39);
        }
        Object value = state.savedValue;
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.missingState();
            }
            // On resume, the key to compare against is the one saved in the state before
            // suspending.
            key = state.savedKey;
            ResultUnwrapper2.throwOnFailure(value);
        } else {
            ResultUnwrapper2.throwOnFailure(value);
            ValueProvider5 store = this.store;
            // The requested key is saved before the read, because the comparison happens only
            // after the read returns.
            state.savedKey = conversationKey;
            state.label = 1;
            value = store.provideOne("conversation", state);
            if (value == outcome) {
                return outcome;
            }
        }
        String stored = (String) value;
        if (stored != null) {
            HatchConversationCacheJson cacheJson;
            try {
                JsonCodec codec = TypeHolder.type;
                LazyValue4[] cacheSerializers = HatchConversationCacheJson.$childSerializers;
                // Only IllegalArgumentException from decoding is turned into an empty list; any
                // other exception reaches the caller.
                cacheJson = (HatchConversationCacheJson) codec.decode(stored, HatchConversationCacheJsonSerializer.INSTANCE);
            } catch (IllegalArgumentException e) {
                return EmptyList.INSTANCE;
            }
            // Example: a snapshot saved for conversation "a" but requested as "b" gives EmptyList
            // rather than the other conversation's messages.
            if (cacheJson.version == 1 && Preconditions2.areEqual(cacheJson.conversationKey, key)) {
                List messages = cacheJson.messages;
                ArrayList restored = ListCopier2.withCapacityOf(messages);
                outcome = restored;
                for (HatchPersistedMessageJson savedMessage : (List<HatchPersistedMessageJson>) messages) {
                    String messageId = savedMessage.messageId;
                    Object senderValue;
                    try {
                        // An unrecognised sender name is caught and replaced by AGENT, so one bad
                        // entry never fails the whole load.
                        senderValue = SenderType.valueOf(savedMessage.senderType);
                    } catch (Throwable th) {
                        senderValue = MessagingHelpers2.wrapError(th);
                    }
                    SenderType agent = SenderType.AGENT;
                    if (senderValue instanceof Result.Failure) {
                        senderValue = agent;
                    }
                    SenderType senderType = (SenderType) senderValue;
                    String clientToken = savedMessage.clientToken;
                    long timestamp = savedMessage.timestamp;
                    Long sendTime = savedMessage.sendTime;
                    Long receivedTime = savedMessage.receivedTime;
                    String body = savedMessage.body;
                    String senderName = savedMessage.senderName;
                    String title = savedMessage.title;
                    List links = savedMessage.links;
                    List tags = savedMessage.tags;
                    String serverValue = savedMessage.sourceType;
                    SourceType sourceType = serverValue != null ? SourceType.fromServerValue(serverValue) : null;
                    String subject = savedMessage.subject;
                    String replyPreview = savedMessage.replyPreview;
                    String editedText = savedMessage.editedText;
                    String parentId = savedMessage.parentId;
                    String threadId = savedMessage.threadId;
                    boolean isPinned = savedMessage.isPinned;
                    boolean isRead = savedMessage.isRead;
                    Object statusValue;
                    try {
                        statusValue = MessageStatus.valueOf(savedMessage.sendState);
                    } catch (Throwable th) {
                        statusValue = MessagingHelpers2.wrapError(th);
                    }
                    // An unrecognised send state defaults to SENT.
                    MessageStatus sent = MessageStatus.SENT;
                    if (statusValue instanceof Result.Failure) {
                        statusValue = sent;
                    }
                    MessageStatus status = (MessageStatus) statusValue;
                    // A message still marked as sending was interrupted; it failed unless it reached the server.
                    if (status == MessageStatus.SENDING) {
                        // Example: SENDING with sendTime null and body "hi" becomes SENT. Only a
                        // null sendTime together with a null body gives FAILED.
                        if (sendTime == null && body == null) {
                            status = MessageStatus.FAILED;
                        } else {
                            status = sent;
                        }
                    }
                    Object unsendValue;
                    try {
                        unsendValue = ItemType.valueOf(savedMessage.unsendState);
                    } catch (Throwable th) {
                        unsendValue = MessagingHelpers2.wrapError(th);
                    }
                    // An unrecognised unsend state defaults to NONE, and an interrupted UNSENDING
                    // is restored as DELETED.
                    ItemType none = ItemType.NONE;
                    if (unsendValue instanceof Result.Failure) {
                        unsendValue = none;
                    }
                    ItemType unsendState = (ItemType) unsendValue;
                    if (unsendState == ItemType.UNSENDING) {
                        unsendState = ItemType.DELETED;
                    }
                    String footer = savedMessage.footer;
                    String savedMediaKind = savedMessage.mediaKind;
                    MediaKind mediaKind;
                    if (savedMediaKind != null) {
                        Object mediaValue;
                        try {
                            mediaValue = MediaKind.valueOf(savedMediaKind);
                        } catch (Throwable th) {
                            mediaValue = MessagingHelpers2.wrapError(th);
                        }
                        // An unrecognised media kind becomes null instead of a default value.
                        if (mediaValue instanceof Result.Failure) {
                            mediaValue = null;
                        }
                        mediaKind = (MediaKind) mediaValue;
                    } else {
                        mediaKind = null;
                    }
                    List jsonAttachments = savedMessage.attachments;
                    ArrayList attachments = ListCopier2.withCapacityOf(jsonAttachments);
                    for (HatchPersistedAttachmentJson savedAttachment : (List<HatchPersistedAttachmentJson>) jsonAttachments) {
                        String id = savedAttachment.id;
                        String contentType = savedAttachment.contentType;
                        String url = savedAttachment.url;
                        String fileName = savedAttachment.fileName;
                        String previewUrl = savedAttachment.previewUrl;
                        String mimeType = savedAttachment.mimeType;
                        String dataUri = savedAttachment.thumbnail;
                        HatchWidget widget = savedAttachment.widget;
                        // The first and last constructor slots are always null here, so only the
                        // fields stored at save time are restored.
                        attachments.add(new AttachmentDraft(null, widget, id, contentType, url, fileName, previewUrl, mimeType, dataUri, null));
                    }
                    // Empty lists become null again, undoing the empty-list defaults applied at
                    // save time.
                    if (attachments.isEmpty()) {
                        attachments = null;
                    }
                    HatchDeltaTranscript deltaTranscript = savedMessage.transcript;
                    ReplyAttribution replyAttribution = savedMessage.attribution;
                    List replies = savedMessage.replies;
                    if (replies.isEmpty()) {
                        replies = null;
                    }
                    List derivedItems = savedMessage.derivedItems;
                    if (derivedItems.isEmpty()) {
                        derivedItems = null;
                    }
                    List reactions = savedMessage.reactions;
                    if (reactions.isEmpty()) {
                        reactions = null;
                    }
                    boolean edited = savedMessage.isEdited;
                    // Constructor slots that were never persisted are filled with null or false.
                    restored.add(new ConversationItem(deltaTranscript, sourceType, senderType, status, unsendState, mediaKind,
                            replyAttribution, receivedTime, sendTime, messageId, clientToken, title, body, subject,
                            replyPreview, editedText, parentId, threadId, null, footer, senderName, null, attachments,
                            links, tags, replies, derivedItems, reactions, null, timestamp, isPinned, isRead, edited,
                            false));
                }
                // outcome now holds the restored list, in the order the messages were stored.
                return outcome;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Throws its argument as the inferred type T, so checked exceptions escape without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
