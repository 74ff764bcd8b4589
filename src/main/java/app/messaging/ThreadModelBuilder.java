/*
 * Assembles a thread model from a thread state, message lists and metadata parsers, and collects
 * chat font ids from composer messages. createThreadModel fills a ThreadModelDraft step by step.
 * Parser output goes into a heterogeneous map. Read state and timestamps come from the thread info
 * only when its count is nonzero. Paging flags come from the entry's query parameters.
 * addChatFontMetadata adds one message's font to a map held in a Ref, which the caller can pass on
 * every call to gather fonts from many messages.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.model.chatfont.ChatFontParticipantMetadata;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Ref;

public abstract class ThreadModelBuilder {

    public static final ImmutableList emptyList = ImmutableList.of();

    public static final ThreadModelResult createThreadModel(
            ThreadState3 state,
            Capabilities capabilities,
            ComposerMessage composerMessage,
            ImmutableList messageList,
            ImmutableList pendingMessageList,
            ImmutableList extrasList,
            List<MessageMetadataParser> parsers,
            boolean flag) {

        // Throws if the state has no entry, since every later step reads from it.
        ThemeEntry entry = (ThemeEntry) state.entry;
        if (entry == null) {
            throw new IllegalStateException("Required value was null.");
        }

        ThreadInfo2 threadInfo = entry.thread;

        // A nonzero count makes the thread info count; at zero, type, timestamp and read state all
        // keep their zero defaults. A negative count makes isGroup true but leaves threadType at
        // 0.
        boolean isGroup = threadInfo.getCount() != 0;
        String name = entry.name;

        int threadType = 0;
        if (threadInfo.getCount() > 0) {
            threadType = threadInfo.getThreadType();
        }

        long timestamp1 = 0L;
        if (isGroup) {
            timestamp1 = threadInfo.getTimestamp();
        }

        HeterogeneousMapBuilder builder = HeterogeneousMap.builder();

        for (MessageMetadataParser parser : parsers) {
            // Each parser's result is stored under that parser's category key.
            builder.put(parser.getCategory(), parser.parse(threadInfo));
        }

        HeterogeneousMap map = builder.build();

        int readSource;
        // Mode 2 becomes 1 for group thread types only when there are no messages, no pending
        // object and no pending messages; otherwise the mode is used as is. For example, with all
        // lists empty, mode 2 and a group type, readSource is 1.
        if (messageList.isEmpty() && state.pending == null && pendingMessageList.isEmpty()) {
            readSource = state.mode;
            if (readSource == 2) {
                if (ThreadTypes.isGroupType(threadType)) {
                    readSource = 1;
                }
            }
        } else {
            readSource = state.mode;
        }

        ThreadModelDraft draft = new ThreadModelDraft();

        draft.capabilities = capabilities;
        ThreadModelDraft.requireField(draft, "capabilities");

        draft.secondaryList = pendingMessageList;
        draft.composer = composerMessage;
        draft.primaryList = messageList;
        draft.pendingObject = state.pending;
        draft.readSource = readSource;
        draft.flag = flag;
        draft.metadata = map;
        ThreadModelDraft.requireField(draft, "metadata");

        draft.extras = extrasList;

        boolean hasDrafts = false;
        long threadReadState = 0L;

        if (isGroup) {
            hasDrafts = threadInfo.isRead();

            Number readTimestamp = threadInfo.getReadTimestamp();
            if (readTimestamp != null) {
                // The read timestamp is scaled by 1000 in long arithmetic after intValue narrows
                // it; for example, 1700 becomes 1700000.
                threadReadState = readTimestamp.intValue() * 1000L;
            } else {
                threadReadState = 0;
            }
        }

        draft.readState = new ReadState(hasDrafts, threadReadState);

        ThreadModelDraft.requireField(draft, "threadReadState");

        // Both draft timestamps get the same thread timestamp, or 0 when the count is zero.
        draft.timestampA = timestamp1;
        draft.timestampB = timestamp1;

        HashSet hashSet = new HashSet();

        QueryParams queryParams = entry.query;

        // Error is true when state is 3, complete unless state is 4, and sorted unless kind is 4.
        // With a null query, error is false and complete and sorted are true.
        boolean stateError = queryParams != null && queryParams.state == 3;
        boolean stateComplete = queryParams == null || queryParams.state != 4;
        boolean stateSorted = queryParams == null || queryParams.kind != 4;

        long timestampB2 = 0L;
        long timestampA2 = 0L;
        int sourcePriority = 0;
        // The source defaults to IntConstants.DEFAULT, and falls back to it again when the query
        // supplies null.
        Integer querySource = IntConstants.DEFAULT;
        int queryKind = 0;

        if (queryParams != null) {
            timestampB2 = queryParams.timestampB;
            timestampA2 = queryParams.timestampA;
            sourcePriority = queryParams.state;
            queryKind = queryParams.kind;
            querySource = queryParams.source;

            if (querySource == null) {
                querySource = IntConstants.DEFAULT;
            }
        }

        // Given the fallbacks above, this branch runs only if IntConstants.DEFAULT is itself null.
        if (querySource == null) {
            ArgChecks.checkNotNull(querySource, "messageListResultSource");
            throw ExceptionFactory.createAndThrow();
        }

        // The set starts empty, so the name is always added and the set passed on holds just
        // messageListResultSource.
        if (!hashSet.contains("messageListResultSource")) {
            hashSet = new HashSet(hashSet);
            hashSet.add("messageListResultSource");
        }

        boolean hasMoreState = false;
        if (queryParams != null) {
            if (queryParams.hasMore) {
                hasMoreState = true;
            }
        }

        draft.setResult(new PagedMessageState(
                querySource,
                hashSet,
                0,
                queryKind,
                sourcePriority,
                timestampA2,
                timestampB2,
                stateSorted,
                stateComplete,
                stateError,
                hasMoreState));

        draft.name = name;

        return new ThreadModelResult(draft);
    }

    /**
     * If the message's chat font participant metadata carries a font id, the message id is mapped
     * to it; a later call with the same message id replaces the earlier font.
     */
    public static final void addChatFontMetadata(ComposerMessage composerMessage, Ref.ObjectRef objectRef) {

        ChatFontParticipantMetadata msgMetadata = (ChatFontParticipantMetadata) composerMessage.getMetadata()
                .A05(ChatFontParticipantMetadata.A01);

        if (msgMetadata != null) {
            String chatFontId = msgMetadata.A00;
            if (chatFontId != null) {
                // The map is created lazily on the first chat font found
                Map currentMap = (Map) objectRef.element;
                if (currentMap == null) {
                    currentMap = CoroutineUtils.createMap();
                    objectRef.element = currentMap;
                }

                currentMap.put(composerMessage.id, chatFontId);
            }
        }
    }

}
