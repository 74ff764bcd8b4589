/*
 * Serializes thread summaries into one JSON object keyed by each thread's position in the input.
 * Threads come from two places: fetchThreadsJson loads them from the session's messages cache, and
 * fetchRecentThreadsJson asks a session service for recent threads. Either way, each summary is
 * paired with its messages in a ThreadDataHolder4. That holder also carries this builder, whose
 * cacheProvider supplies the MontagePreviewHelper used for the playable-message flags.
 * toThreadSummaryJson only reads holders and casts every element to ThreadDataHolder4, so
 * summaries must be wrapped before it runs.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.TriState;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.send.SendError;
import com.facebook.messaging.model.threads.MontageThreadPreview;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreadListJsonBuilder {
    /**
     * toThreadSummaryJson casts whatever get() returns to MontagePreviewHelper, and calls get()
     * twice per thread that has messages.
     */
    public final Provider4 cacheProvider;

    public ThreadListJsonBuilder() {
        this.cacheProvider = ContextualProviderFactory.getProvider(AppContextProvider.get(), 115062);
    }

    /**
     * The result list is presized to the input and keeps input order, and that order becomes the
     * numeric JSON keys. Each summary's messages are looked up in the session cache by thread key.
     */
    public static final ArrayList wrapThreadsWithMessages(FbUserSession session, ThreadListJsonBuilder jsonBuilder, Collection collection) {
        ArrayList list = CollectionFactory.newArrayList(collection.size());
        MessagesCache cache = ExecutorHolder4.getMessagesCache(session);
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            ThreadSummary summary = CoroutineUtils.nextThreadSummary(iterator);
            MessagesCollection messages = cache.getCachedMessages(summary.threadKey);
            list.add(new ThreadDataHolder4(jsonBuilder, messages, summary));
        }
        return list;
    }

    public static final JSONObject toThreadSummaryJson(Collection collection) throws JSONException {
        JSONObject result = CollectionFactory.newJsonObject();
        // Counts holders so each thread is stored under its zero-based position as a string key;
        // for example, the third thread lands under "2". An empty collection yields an empty
        // object.
        int i = 0;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ThreadDataHolder4 holder = (ThreadDataHolder4) it.next();
            ThreadSummary summary = holder.threadSummary;
            JSONObject threadJson = CollectionFactory.newJsonObject();
            threadJson.put("thread_key", summary.threadKey.toString());
            threadJson.put("timestampMs", summary.timestampMs);
            threadJson.put("sequenceId", summary.sequenceId);
            // Only snippet lengths are recorded, not the text. A null snippet is written as -1, so
            // it stays distinct from an empty snippet, which gives 0.
            threadJson.put("snippet length", summary.snippet == null ? -1 : summary.snippet.length());
            threadJson.put("adminSnippet length", summary.adminSnippet == null ? -1 : summary.adminSnippet.length());
            threadJson.put("lastReadWatermarkTimestampMs", summary.lastReadTimestampMs);
            threadJson.put("lastMessageTimestampMs", summary.timestampMs);
            threadJson.put("lastSnippetUpdateTimestampMs", summary.lastSnippetUpdateTimestampMs);
            threadJson.put("isUnread", ThreadSummaryUtils.isUnread(summary));
            threadJson.put("canReplyTo", summary.canReplyTo);
            threadJson.put("isSubscribed", summary.isSubscribed);
            threadJson.put("isInitialFetchComplete", summary.isInitialFetchComplete);
            threadJson.put("rawTimestamp", summary.rawTimestamp);
            // Stays "n/a" when the thread has no montage preview.
            String previewText = "n/a";
            if (summary.montageThreadPreview != null) {
                MontageThreadPreview montageThreadPreview = summary.montageThreadPreview;
                // Rebuild a message from the montage preview to read its text
                MessageBuilder3 messageBuilder = new MessageBuilder3();
                messageBuilder.setId(montageThreadPreview.messageId);
                messageBuilder.setMessageType(montageThreadPreview.messageType);
                messageBuilder.threadKey = summary.threadKey;
                messageBuilder.text = montageThreadPreview.text;
                AtomicFlags.setContent(messageBuilder, montageThreadPreview.content);
                // The preview's single optional attachment and media resource each become a
                // one-element list, or an empty list when absent.
                messageBuilder.setAttachments(montageThreadPreview.attachment != null ? ImmutableList.of(montageThreadPreview.attachment) : ImmutableList.of());
                messageBuilder.setMediaResources(montageThreadPreview.mediaResource != null ? ImmutableList.of(montageThreadPreview.mediaResource) : ImmutableList.of());
                messageBuilder.metadata = montageThreadPreview.metadata;
                messageBuilder.senderInfo = montageThreadPreview.senderInfo;
                messageBuilder.timestampMs = montageThreadPreview.timestampMs;
                // A preview of type FAILED_SEND is given a generic OTHER send error before the
                // message is built.
                if (montageThreadPreview.messageType == ThreadMessageType.FAILED_SEND) {
                    messageBuilder.setSendError(new SendError(SendErrorType.OTHER));
                }
                // Only the rebuilt message's displayText is kept.
                previewText = RectFactory.build(messageBuilder).text;
            }
            threadJson.put("montageThreadPreview", previewText);
            MessagesCollection messagesCollection = holder.messages;
            // Written as TriState.UNSET when the holder has no messages collection; otherwise the
            // helper's boolean answer for that message list is converted to a TriState.
            threadJson.put("hasPlayableMessages", messagesCollection == null ? TriState.UNSET : TriState.valueOf(((MontagePreviewHelper) holder.jsonBuilder.cacheProvider.get()).hasPlayableMessages(messagesCollection.messages)));
            threadJson.put("hasUnreadPlayableMessages", holder.messages == null ? TriState.UNSET : TriState.valueOf(((MontagePreviewHelper) holder.jsonBuilder.cacheProvider.get()).hasUnreadPlayableMessages(holder.messages.messages)));
            ImmutableList items = summary.threadItems;
            // The first two thread items go under two looked-up keys, with "" filling any missing
            // slot. For example, a one-item list writes item 0 and then "".
            threadJson.put(StringTable11.getString(2565), items.isEmpty() ? "" : items.get(0));
            threadJson.put(StringTable11.getString(2566), items.size() < 2 ? "" : ListUtils.secondOf(items));
            ThreadCustomization customization = summary.getThreadCustomization();
            // The literal string "null" is written when the thread has no customization.
            String customizationText = "null";
            if (customization != null) {
                customizationText = customization.toString();
            }
            threadJson.put(StringTable11.getString(1612), customizationText);
            threadJson.put("isPinned", summary.pinned);
            result.put(String.valueOf(i), threadJson);
            i++;
        }
        return result;
    }

    /**
     * Loads the threads for this filter and folder from the session's messages cache, pairs each
     * with its cached messages, then serializes them.
     */
    public final JSONObject fetchThreadsJson(FbUserSession session, FilterType filterType, ThreadFolder folder) throws JSONException {
        return toThreadSummaryJson(wrapThreadsWithMessages(session, this, ExecutorHolder4.getMessagesCache(session).loadThreads(session, filterType, folder).threads));
    }

    public final JSONObject fetchRecentThreadsJson(FbUserSession session, ThreadFolder folder) throws JSONException {
        // Asks a session service for the folder's threads, passing 100 as the last argument. The
        // result is checked for null before it is copied and iterated.
        AbstractCollection recentThreads = NotificationHandler2.getThreadsForType((NotificationHandler2) ServiceLocator4.getService(session, 49325), folder, 100);
        Preconditions2.checkNotNull(recentThreads);
        AbstractCollection holders = ListUtils.copyToList(recentThreads);
        ThreadSummaryResolver resolver = ExecutorHolder4.getThreadSummaryResolver(session);
        Iterator it2 = recentThreads.iterator();
        while (it2.hasNext()) {
            ThreadSummary summary = CoroutineUtils.nextThreadSummary(it2);
            // Messages here come from the thread summary resolver with a limit argument of 100,
            // rather than from the cache lookup that wrapThreadsWithMessages uses.
            holders.add(new ThreadDataHolder4(this, resolver.resolve(summary.threadKey, 100).messagesCollection, summary));
        }
        return toThreadSummaryJson(holders);
    }
}
