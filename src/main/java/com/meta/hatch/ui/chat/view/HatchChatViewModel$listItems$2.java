/*
 * Turns one conversation snapshot and two flags into the ChatListState that the chat screen
 * renders. The flags are whether to show a typing row and whether to show an intro row. invoke
 * copies its arguments into a fresh instance and runs invokeSuspend at once; invokeSuspend has no
 * suspension point. invokeSuspend keeps the messages that isVisible accepts and updates the view
 * model's shared ListState: known ids, new-message ids, highlight, typing, intro, anchor and
 * version. It then emits error, timestamp, message, typing and intro rows, using continuesGroup
 * for the grouping flags. Because ListState carries over between calls, each result depends on the
 * emissions before it.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;

import X.BaseHelpers;
import X.BoundLambda;
import app.messaging.ChatListState;
import X.CollectionOps;
import X.ConversationState;
import X.Conversations;
import X.CoreHelpers;
import X.ErrorItem;
import X.Helpers;
import X.IdeaReply;
import X.ImageReply;
import app.messaging.ImmutableLists;
import X.IndexChecks;
import X.IndexOverflow;
import X.IntroItem;
import app.messaging.ItemList;
import app.messaging.KeyValue;
import X.LinkReply;
import kotlin.collections.builders.ListBuilder;
import app.messaging.ListHelpers;
import app.messaging.ProviderFactory;
import X.ListItem;
import X.ListOps;
import app.messaging.ListState;
import X.MarkdownParser;
import X.MediaTypes;
import X.Message;
import X.MessageContent;
import app.messaging.MessageContentBuilder;
import X.MessageFailure;
import X.MessageItem;
import X.MessageMedia;
import app.messaging.MessageReply;
import X.MessageRole;
import X.MessageTexts;
import X.OrderedSet;
import X.PromptReply;
import app.messaging.ResultUnwrapper2;
import X.Resumable;
import X.SetConversions;
import X.StringOps;
import X.SuggestionReply;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TextNode;
import X.TextSegment;
import X.Texts;
import X.TimestampItem;
import X.TypingItem;
import X.WidgetReply;

import com.meta.hatch.model.HatchDeltaTranscript;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ReplyAttribution;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Four-argument suspend lambda. For one run, L$0 holds the conversation state, Z$0 the typing flag
 * and Z$1 the intro flag.
 */
public final class HatchChatViewModel$listItems$2 extends SuspendLambda implements Function4 {
    public Object L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    /**
     * View model whose listState is read and rewritten on every emission.
     */
    public final HatchChatViewModel this$0;

    /**
     * Arity 4 matches invoke's three values plus the continuation. The instance the view model
     * creates passes a null continuation and only serves as the factory that invoke copies from.
     */
    public HatchChatViewModel$listItems$2(HatchChatViewModel model, Resumable continuation) {
        super(4, continuation);
        this$0 = model;
    }

    /**
     * Returns true when next may share a bubble group with previous. Both must be non-null and
     * have the same role, and their turn ids must match. Example: two AGENT messages with no
     * transcripts group whatever their timestamps are; two USER messages 3 minutes apart do not.
     */
    public static final boolean continuesGroup(Message previous, Message next) {
        if (previous != null && next != null) {
            MessageRole role = previous.role;
            if (role == next.role) {
                HatchDeltaTranscript transcript = previous.transcript;
                String nextTurn = null;
                String previousTurn;
                if (transcript != null) {
                    previousTurn = transcript.turnId;
                } else {
                    previousTurn = null;
                }
                HatchDeltaTranscript nextTranscript = next.transcript;
                if (nextTranscript != null) {
                    nextTurn = nextTranscript.turnId;
                }
                // User messages only group when sent within two minutes of each other.
                if ((previousTurn == null || nextTurn == null || previousTurn.equals(nextTurn)) && (role != MessageRole.USER || next.timestamp - previous.timestamp <= 120000L)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides whether a message yields a row. Any message whose failure is not NONE is visible.
     * Otherwise it is visible if any of these is present: a reply attribution with usable preview,
     * title, image or display text; body content; suggestions; a non-hidden attachment; media with
     * a url, id or thumbnail; a card. It returns false only when all of these are absent and the
     * body parses to no non-blank text segment.
     */
    public static final boolean isVisible(Message message, boolean streaming) {
        if (message.failure == MessageFailure.NONE) {
            ReplyAttribution attribution = message.replyAttribution;
            // Each attribution branch either returns true or breaks out to the content checks
            // below. A non-null attribution of any other type throws through noBranch.
            checkContent: {
                String reference;
                if (attribution instanceof MessageReply) {
                    MessageReply reply = (MessageReply) attribution;
                    String preview = reply.previewText;
                    if (preview != null && !Texts.isBlank(preview)) {
                        return true;
                    }
                    // A message reply with a blank or missing preview text falls back to its
                    // preview media reference; any non-null reference makes the message visible.
                    reference = reply.previewMedia;
                } else {
                    if (attribution instanceof WidgetReply || attribution instanceof ImageReply || attribution instanceof LinkReply) {
                        return true;
                    }
                    if (!(attribution instanceof IdeaReply)) {
                        // Suggestion and prompt replies count only when the message's own display
                        // text is non-blank; otherwise the content checks decide.
                        if (!(attribution instanceof SuggestionReply) && !(attribution instanceof PromptReply)) {
                            if (attribution != null) {
                                throw CoreHelpers.noBranch();
                            }
                            break checkContent;
                        }
                        String display = message.displayText();
                        if (display != null && !Texts.isBlank(display)) {
                            return true;
                        }
                        break checkContent;
                    }
                    // An idea reply counts when its title is non-blank, or failing that when its
                    // image url is non-null.
                    IdeaWidgetData idea = ((IdeaReply) attribution).idea;
                    if (!Texts.isBlank(idea.title)) {
                        return true;
                    }
                    reference = idea.imageUrl;
                }
                if (reference != null) {
                    return true;
                }
            }
            // Any content reported by hasContent ends the checks with true, through the final
            // return.
            if (!MessageTexts.hasContent(message)) {
                List suggestions = message.suggestions;
                if (suggestions == null || suggestions.isEmpty()) {
                    // Any attachment whose media type is not hidden makes the message visible;
                    // hidden-only attachments fall through to the media checks.
                    List attachments = Message.attachmentsOf(message);
                    if (!(attachments instanceof Collection) || !attachments.isEmpty()) {
                        Iterator iterator = attachments.iterator();
                        while (iterator.hasNext()) {
                            if (!MediaTypes.isHidden(Helpers.nextMedia(iterator).type)) {
                                return true;
                            }
                        }
                    }
                    List mediaItems = message.mediaItems;
                    List originalMedia = mediaItems;
                    // A null media list is treated as empty for the loop. originalMedia keeps the
                    // raw field for the emptiness test in the rich-content condition.
                    if (mediaItems == null) {
                        mediaItems = EmptyList.INSTANCE;
                    }
                    if (!(mediaItems instanceof Collection) || !mediaItems.isEmpty()) {
                        for (MessageMedia media : (List<MessageMedia>) mediaItems) {
                            // A media entry counts if it has a url or an id. With neither, only a
                            // thumbnail makes it count.
                            if (media.url == null && media.id == null) {
                                if (media.thumbnail != null) {
                                    return true;
                                }
                                continue;
                            }
                            return true;
                        }
                    }
                    if (message.card == null) {
                        String body = MessageTexts.bodyOf(message);
                        // Rich content with a non-blank body or with media is visible without
                        // parsing. Otherwise the body goes through MarkdownParser with the
                        // streaming flag, and only its segments decide.
                        if (!message.hasRichContent || Texts.isBlank(body) && (originalMedia == null || originalMedia.isEmpty())) {
                            List segments = MarkdownParser.INSTANCE.parse(body, streaming);
                            if (!(segments instanceof Collection) || !segments.isEmpty()) {
                                for (TextNode node : (List<TextNode>) segments) {
                                    // Only TextSegment nodes with non-blank text count. A body
                                    // that parses to other node types or whitespace alone makes
                                    // the message invisible.
                                    if (node instanceof TextSegment && !Texts.isBlank(((TextSegment) node).text)) {
                                        return true;
                                    }
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public Object invoke(Object conversation, Object showTyping, Object showIntro, Object continuation) {
        boolean typing = BaseHelpers.unboxBoolean(showTyping);
        boolean intro = BaseHelpers.unboxBoolean(showIntro);
        Resumable resumable = (Resumable) continuation;
        HatchChatViewModel model = this$0;
        HatchChatViewModel$listItems$2 lambda = new HatchChatViewModel$listItems$2(model, resumable);
        lambda.L$0 = conversation;
        lambda.Z$0 = typing;
        lambda.Z$1 = intro;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ConversationState conversation = (ConversationState) L$0;
        boolean showTyping = Z$0;
        boolean showIntro = Z$1;
        // A fresh instance always has label 0; any other label means an illegal resume.
        if (label != 0) {
            throw CoreHelpers.resumeError();
        }
        ResultUnwrapper2.throwIfFailure(result);
        ListState state = this$0.listState;
        int index = 0;
        List messages = Conversations.messagesOf(conversation);
        ArrayList visible = BaseHelpers.newList();
        // User messages are always kept. Other roles pass only if isVisible accepts them, given
        // whether their id is currently streaming.
        for (Object item : messages) {
            Message message = (Message) item;
            if (message.role != MessageRole.USER && !isVisible(message, conversation.streamingIds.contains(message.id))) {
                continue;
            }
            visible.add(item);
        }
        boolean awaitingReply = conversation.awaitingReply;
        MessageRole noRole = null;
        // With no pending reply and nothing to show, this resets the new-message and highlight
        // bookkeeping. Clearing awaitingReply here also makes the new-message scan further down
        // skip this call.
        if (!awaitingReply && visible.isEmpty()) {
            state.awaitingReply = false;
            state.newMessageIds.clear();
            state.highlightedId = null;
        }
        boolean active;
        boolean typingVisible;
        typing: {
            // The typing row is a candidate only when the conversation is active, has a pending
            // reply, messages or pending messages, and showTyping is set. The scan walks the raw
            // conversation.messages, not the filtered list. An empty message list leaves
            // typingVisible true.
            if ((active = conversation.active) && (awaitingReply || !conversation.messages.isEmpty() || !conversation.pendingMessages.isEmpty()) && showTyping) {
                List current = conversation.messages;
                boolean isCollection = current instanceof Collection;
                typingVisible = true;
                if (!isCollection || !current.isEmpty()) {
                    Iterator iterator = current.iterator();
                    Message message;
                    do {
                        if (!iterator.hasNext()) {
                            break typing;
                        }
                        message = Helpers.nextMessage(iterator);
                    } while (!conversation.streamingIds.contains(message.id) || !isVisible(message, true));
                    // A visible streaming message replaces the typing indicator.
                    typingVisible = false;
                }
            } else {
                typingVisible = false;
            }
        }
        Message last = (Message) CollectionOps.lastOrNull(visible);
        String lastId;
        if (last != null) {
            lastId = last.id;
        } else {
            lastId = null;
        }
        // Highlights an agent reply that has just replaced the typing row. Example: the previous
        // emission showed typing with lastMessageId m1; now typing is gone and AGENT message m2 is
        // last, so highlightedId becomes m2.
        if (state.typingShown && !typingVisible && (!Objects.equals(lastId, state.lastMessageId) || !state.lastMessageVisible)) {
            Message lastVisible = (Message) CollectionOps.lastOrNull(visible);
            if ((lastVisible != null ? lastVisible.role : noRole) == MessageRole.AGENT) {
                state.highlightedId = lastId;
            }
        }
        // Saved for the next emission's comparison in the highlight check above.
        state.typingShown = typingVisible;
        state.lastMessageId = lastId;
        Message newest = (Message) CollectionOps.lastOrNull(visible);
        boolean newestVisible;
        if (newest != null) {
            // Every non-user message in visible already passed this check with the same streaming
            // flag, so only a trailing user message can make this false.
            boolean shown = isVisible(newest, conversation.streamingIds.contains(newest.id));
            newestVisible = true;
            if (!shown) {
                newestVisible = false;
            }
        } else {
            newestVisible = false;
        }
        state.lastMessageVisible = newestVisible;
        // Marks as new every visible message that comes after the last message already in knownIds
        // and is not itself known. Example: known {a,b} and visible [a,b,c,d]; the scan stops on b
        // with nextIndex 1, so c and d are added. If no message is known, nextIndex is -1: with
        // empty knownIds every message is marked, and with non-empty knownIds nothing is.
        if (state.awaitingReply) {
            ListIterator iterator = ListHelpers.reverseIterator(visible);
            while (true) {
                int nextIndex;
                found: {
                    if (iterator.hasPrevious()) {
                        Message previous = (Message) iterator.previous();
                        if (!state.knownIds.contains(previous.id)) {
                            continue;
                        }
                        nextIndex = iterator.nextIndex();
                        if (nextIndex >= 0) {
                            break found;
                        }
                    } else {
                        nextIndex = -1;
                    }
                    if (!state.knownIds.isEmpty()) {
                        break;
                    }
                }
                // Everything after the last known message is new.
                Iterator forward = visible.iterator();
                int position = 0;
                while (forward.hasNext()) {
                    Object item = forward.next();
                    int nextPosition = position + 1;
                    // Guards the running index against wrapping past Integer.MAX_VALUE.
                    if (position < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw IndexOverflow.createAndThrow();
                    }
                    Message message = (Message) item;
                    Set known = state.knownIds;
                    String id = message.id;
                    if (!known.contains(id) && position > nextIndex) {
                        state.newMessageIds.add(id);
                    }
                    position = nextPosition;
                }
                break;
            }
        }
        // knownIds becomes exactly this emission's visible ids, in order, and newMessageIds is
        // trimmed to ids still visible. Both steps must follow the scan above, which relies on the
        // previous emission's knownIds.
        LinkedHashSet ids = CoreHelpers.newSet();
        Iterator idIterator = visible.iterator();
        while (idIterator.hasNext()) {
            ids.add(Helpers.nextMessage(idIterator).id);
        }
        state.knownIds = ids;
        Set newIds;
        (newIds = state.newMessageIds).retainAll(ids);
        // Stored only after the scan, so the scan in this call used the previous emission's value.
        state.awaitingReply = awaitingReply;
        // Builds one (id, timestamp) pair per visible message, in display order.
        ArrayList timestamps = ListOps.newListFor(visible);
        Iterator timeIterator = visible.iterator();
        while (timeIterator.hasNext()) {
            Message message = Helpers.nextMessage(timeIterator);
            ProviderFactory.addPair(message.id, message.timestamp, timestamps);
        }
        // A timestamp row goes before any message sent four hours or more after the previous one.
        OrderedSet separated = new OrderedSet();
        Iterator pairIterator = timestamps.iterator();
        Number previousTime = null;
        while (pairIterator.hasNext()) {
            KeyValue pair = CoreHelpers.nextPair(pairIterator);
            Object id = pair.first;
            long time = BaseHelpers.unboxLong(pair.second);
            // The first message always gets a timestamp row. Example: times 0 h, 1 h and 6 h
            // produce rows before the first and third messages, because 6 h − 1 h = 5 h, which is
            // at least 4 h.
            if (previousTime == null || time - previousTime.longValue() >= 14400000L) {
                separated.add(id);
            }
            previousTime = time;
        }
        // Converted to a hash set for per-id contains checks in the row loop.
        AbstractCollection timestampIds = SetConversions.toHashSet(separated);
        ListBuilder items = ListOps.newBuilder();
        // When present, the error row is always the first item.
        if (conversation.error != null) {
            items.add(ErrorItem.INSTANCE);
        }
        Iterator itemIterator = visible.iterator();
        int position = 0;
        while (itemIterator.hasNext()) {
            Object item = itemIterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
                IndexChecks.throwIndexOverflow();
                throw IndexOverflow.createAndThrow();
            }
            Message message = (Message) item;
            String id = message.id;
            if (timestampIds.contains(id)) {
                long time = message.timestamp;
                TimestampItem timestampItem = new TimestampItem();
                timestampItem.messageId = id;
                timestampItem.timestamp = time;
                timestampItem.itemKey = StringOps.concat("timestamp:", id);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                items.add(timestampItem);
            }
            Set streamingIds = conversation.streamingIds;
            boolean streamingNow = streamingIds.contains(id);
            boolean groupedWithPrevious;
            // A message that starts a timestamp row never groups with the one before it. At
            // position 0, getOrNull returns null and continuesGroup returns false.
            if (!timestampIds.contains(id)) {
                boolean grouped = continuesGroup((Message) CollectionOps.getOrNull(visible, position - 1), message);
                groupedWithPrevious = true;
                if (!grouped) {
                    groupedWithPrevious = false;
                }
            } else {
                groupedWithPrevious = false;
            }
            Message following = (Message) CollectionOps.getOrNull(visible, nextPosition);
            boolean groupedWithNext;
            // Likewise there is no grouping with the next message if that message starts a
            // timestamp row. At the last position the next message is null, so groupedWithNext is
            // false.
            if (!CollectionOps.contains(timestampIds, following != null ? following.id : null)) {
                boolean grouped = continuesGroup(message, (Message) CollectionOps.getOrNull(visible, nextPosition));
                groupedWithNext = true;
                if (!grouped) {
                    groupedWithNext = false;
                }
            } else {
                groupedWithNext = false;
            }
            boolean isNew = newIds.contains(id);
            boolean highlighted = Objects.equals(id, state.highlightedId);
            boolean streamingForContent = streamingIds.contains(id);
            // Content is built with the streaming flag and a callback bound to the shared list
            // state.
            MessageContent content = MessageContentBuilder.build(message, new BoundLambda(state, 37), streamingForContent);
            MessageItem messageItem = new MessageItem();
            messageItem.message = message;
            messageItem.streaming = streamingNow;
            messageItem.groupedWithPrevious = groupedWithPrevious;
            messageItem.groupedWithNext = groupedWithNext;
            messageItem.isNew = isNew;
            messageItem.highlighted = highlighted;
            messageItem.content = content;
            // The row-kind prefix keeps a timestamp row and its message on different keys even
            // though both use the message id.
            messageItem.itemKey = StringOps.concat("message:", id);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(messageItem);
            position = nextPosition;
        }
        // Typing and intro rows come after every message row, with intro last.
        if (typingVisible) {
            items.add(TypingItem.INSTANCE);
        }
        if (showIntro) {
            items.add(IntroItem.INSTANCE);
        }
        // Immutable copy used for every index lookup below.
        ItemList list = ImmutableLists.copyOf(ListOps.build(items));
        ListIterator reverse = ListHelpers.reverseIterator(list);
        int lastMessageIndex;
        // Index of the last MessageItem, or -1 when there is none, for example with only an error
        // or intro row.
        while (true) {
            if (!reverse.hasPrevious()) {
                lastMessageIndex = -1;
                break;
            }
            if (reverse.previous() instanceof MessageItem) {
                lastMessageIndex = reverse.nextIndex();
                break;
            }
        }
        Object lastEntry = CollectionOps.getOrNull(list, lastMessageIndex);
        MessageItem lastItem;
        MessageRole lastRole;
        // lastItem and lastRole stay null when there is no message row.
        if (lastEntry instanceof MessageItem) {
            lastItem = (MessageItem) lastEntry;
            if (lastItem != null) {
                Message lastMessage = lastItem.message;
                if (lastMessage != null) {
                    lastRole = lastMessage.role;
                } else {
                    lastRole = null;
                }
            } else {
                lastRole = null;
            }
        } else {
            lastItem = null;
            lastRole = null;
        }
        MessageRole agent = MessageRole.AGENT;
        int groupStart = lastMessageIndex;
        // Walk back to the first message of the trailing agent group.
        if (lastRole == agent) {
            // The walk stops at a non-message row such as a timestamp, at a row not grouped with
            // the one before it, or when the previous message is not an agent. Example: rows
            // [user, A1, A2], with A2 grouped to A1, end with groupStart at A1's index 1. If the
            // last row is not an agent message, groupStart stays lastMessageIndex.
            for (; groupStart > 0; groupStart--) {
                Object entry = list.get(groupStart);
                if (!(entry instanceof MessageItem)) {
                    break;
                }
                MessageItem current = (MessageItem) entry;
                if (current == null) {
                    break;
                }
                Object before = list.get(groupStart - 1);
                if (!(before instanceof MessageItem)) {
                    break;
                }
                MessageItem previous = (MessageItem) before;
                if (previous == null || !current.groupedWithPrevious || previous.message.role != agent) {
                    break;
                }
            }
        }
        // When the intro first appears, the last message row's key is remembered as the anchor,
        // inactive. When the intro goes away, the anchor becomes active.
        boolean introWasShown = state.introShown;
        if (showIntro) {
            if (!introWasShown) {
                state.anchorKey = lastItem != null ? lastItem.itemKey : null;
                state.anchorActive = false;
            }
        } else if (introWasShown) {
            state.anchorActive = true;
        }
        state.introShown = showIntro;
        String noKey;
        // An active anchor is dropped once the last message row is a user message whose key
        // differs from the anchor. noKey is null on every path.
        if (state.anchorActive) {
            Message anchorMessage;
            MessageRole anchorRole;
            if (lastItem != null && (anchorMessage = lastItem.message) != null) {
                anchorRole = anchorMessage.role;
            } else {
                anchorRole = null;
            }
            if (anchorRole == MessageRole.USER && !Objects.equals(lastItem.itemKey, state.anchorKey)) {
                state.anchorActive = false;
                noKey = null;
                state.anchorKey = null;
            } else {
                noKey = null;
            }
        } else {
            noKey = null;
        }
        // A found anchor inside the trailing group moves the scroll start to the row after it. A
        // missing anchor (-1), or one past groupStart but outside the group, disables the scroll
        // with -1. An anchor before groupStart changes nothing. Example: groupStart 3,
        // lastMessageIndex 5, anchor at 4 gives groupStart 5. An anchor on the last row gives 6,
        // which is out of range, so no scroll key is produced.
        if (state.anchorActive) {
            String anchor = state.anchorKey;
            Number anchorIndex;
            if (anchor != null) {
                Iterator iterator = list.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!anchor.equals(((ListItem) iterator.next()).key())) {
                            // index starts at 0 and counts rows up to the anchor key. It becomes
                            // -1 if the key is not in the list.
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    anchorIndex = index;
                    break;
                }
            } else {
                anchorIndex = null;
            }
            if (state.anchorKey != null) {
                if (anchorIndex != null) {
                    int value = anchorIndex.intValue();
                    if (groupStart <= value && value <= lastMessageIndex) {
                        groupStart = value + 1;
                    } else if (value < 0 || value >= groupStart) {
                        groupStart = -1;
                    }
                } else {
                    groupStart = -1;
                }
            }
        }
        int scrollToGroup;
        if (lastItem != null) {
            Message lastMessage = lastItem.message;
            // A group scroll is requested only when the last message row is an agent message, the
            // intro is hidden, and groupStart points at a message row within range.
            if (lastMessage != null && lastMessage.role == agent && !showIntro && groupStart >= 0 && groupStart <= lastMessageIndex) {
                boolean isMessage = list.get(groupStart) instanceof MessageItem;
                scrollToGroup = 1;
                if (!isMessage) {
                    scrollToGroup = 0;
                }
            } else {
                scrollToGroup = 0;
            }
        } else {
            scrollToGroup = 0;
        }
        // Version increases by one on every emission, even when nothing else changed.
        long version = state.version += 1L;
        // Message count, source count and text length use the unfiltered message list, so hidden
        // messages are counted too.
        int messageCount = messages.size();
        Iterator sourceIterator = messages.iterator();
        int sourceCount = 0;
        while (sourceIterator.hasNext()) {
            sourceCount += Helpers.nextMessage(sourceIterator).sources.size();
        }
        Message lastMessage = (Message) CollectionOps.lastOrNull(messages);
        String lastText;
        int length;
        if (lastMessage != null && (lastText = lastMessage.text) != null) {
            length = lastText.length();
        } else {
            length = 0;
        }
        boolean hasMoreHistory = conversation.hasMoreHistory;
        boolean loadingHistory = conversation.loadingHistory;
        boolean synced = conversation.synced;
        // getOrNull covers groupStart = -1, giving a null key.
        ListItem groupItem = (ListItem) CollectionOps.getOrNull(list, groupStart);
        String groupKey = groupItem != null ? groupItem.key() : null;
        String scrollKey = null;
        // Both scroll keys stay null unless a group scroll was chosen above.
        if (scrollToGroup != 0) {
            scrollKey = groupKey;
        }
        String lastKey = lastItem != null ? lastItem.itemKey : null;
        String lastScrollKey = null;
        if (scrollToGroup != 0) {
            lastScrollKey = lastKey;
        }
        // Finds the last user message row from the end. lastUserKey is null when there is none.
        ListIterator backwards = ListHelpers.reverseIterator(list);
        Object userEntry;
        ListItem candidate;
        do {
            if (!backwards.hasPrevious()) {
                userEntry = null;
                break;
            }
            userEntry = backwards.previous();
            candidate = (ListItem) userEntry;
        } while (!(candidate instanceof MessageItem) || ((MessageItem) candidate).message.role != MessageRole.USER);
        ListItem lastUserItem = (ListItem) userEntry;
        String lastUserKey = lastUserItem != null ? lastUserItem.key() : noKey;
        boolean streaming = !conversation.streamingIds.isEmpty();
        // The ninth argument is true here, while the view model's initial placeholder state passes
        // false.
        return new ChatListState(scrollKey, lastScrollKey, lastUserKey, list, messageCount, sourceCount, length, version, true, awaitingReply, hasMoreHistory, loadingHistory, synced, active, streaming);
    }
}
