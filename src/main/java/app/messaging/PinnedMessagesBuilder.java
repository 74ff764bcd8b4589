/*
 * Turns a thread's loaded messages into pinned-list rows. It runs the shared message-list item
 * builder over the messages with mostly empty or default inputs. It keeps only the
 * BottomSheetConfig2 items in their original order and rebuilds each one for pinned rendering: the
 * pinned render flag is set, highlight and selection are off, the text is chosen, and the message
 * is rebuilt with a blocked-sender flag. A null collection or one with no messages yields an empty
 * list.
 */
package app.messaging;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.LinkedList;
import java.util.List;

public final class PinnedMessagesBuilder {
    public static final PinnedMessagesBuilder INSTANCE = new PinnedMessagesBuilder(0);

    public PinnedMessagesBuilder() {}

    public final ImmutableList buildPinnedMessages(Context context, FbUserSession fbUserSession, MessagesCollection messagesCollection, ThreadSummary threadSummary) {
        if (messagesCollection != null) {
            ImmutableList messages = messagesCollection.messages;
            if (!messages.isEmpty()) {
                // The builder is looked up only after the collection is known to hold messages, so
                // empty threads do no lookup.
                MessageListItemsBuilder itemsBuilder = (MessageListItemsBuilder) ServiceLocator5.get(65921);
                ThreadComposerState composerState = new ThreadComposerState(messagesCollection, threadSummary, ComposerMode.DEFAULT, null, DataProvider4.DEFAULT, null, 0, false, false);
                ImmutableSet regularImmutableSet = ImmutableSet.of();
                boolean z = messagesCollection.includesFirstMessage;
                ImmutableList emptyList1 = ImmutableList.of();
                ImmutableList emptyList2 = ImmutableList.of();
                ImmutableList emptyList3 = ImmutableList.of();
                // Most list inputs are empty sets or lists. Only the collection's messages and its
                // includesFirstMessage flag come from real data, along with the thread summary and
                // the composer state built above.
                List items = itemsBuilder.build(context, fbUserSession, null, threadSummary, null, composerState, null, PinnedListType.DEFAULT, emptyList2, emptyList3, messages, emptyList1, regularImmutableSet, regularImmutableSet, 0L, false, z, true, false, false, false, false, false, false);
                AbstractCollection arrayList = new LinkedList<>();
                AbstractCollection filtered = CollectionFactory.newArrayList();
                // Items of other types produced by the builder are dropped, and the kept ones stay
                // in the builder's order.
                for (Object next : items) {
                    if (next instanceof BottomSheetConfig2) {
                        filtered.add(next);
                    }
                }
                arrayList.addAll(filtered);
                // The user cache provider is created once, outside the loop, and shared by every
                // row's blocked-sender lookup.
                ServiceLocator7 metaUserCacheProvider = SessionProviders.lazy(fbUserSession, 83846);
                ImmutableList.Builder resultBuilder = ImmutableList.builder();
                int i = 0;
                for (Object obj : arrayList) {
                    int nextIndex = i + 1;
                    // The counter is used only for this guard. It turns negative only after
                    // passing Integer.MAX_VALUE, and then iteration stops with an exception.
                    if (i < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    BottomSheetConfig2 bottomSheetConfig2 = (BottomSheetConfig2) obj;
                    ServiceLocator7 participantCheckerProvider = ProviderFactory2.provide(147779);
                    ContextualProviderFactory.provide(context, 82682);
                    boolean senderBlocked;
                    // Blocking is checked only when ChannelChecks supports the thread and it is
                    // either not a group or the ParticipantChecker check passes. In every other
                    // case the sender counts as not blocked.
                    if (ChannelChecks.isSupported(threadSummary) && (!ThreadKey.isGroup(threadSummary.threadKey) || ParticipantChecker.check((ParticipantChecker) ServiceLocator7.get(participantCheckerProvider), false))) {
                        ParticipantInfo participantInfo = bottomSheetConfig2.message.sender;
                        if (participantInfo == null) {
                            senderBlocked = false;
                        } else {
                            UserKey userKey = participantInfo.userKey;
                            if (userKey == null) {
                                senderBlocked = false;
                            } else {
                                User sender = ((UserCache) ServiceLocator7.get(metaUserCacheProvider)).getUser(userKey);
                                // A sender missing from the cache counts as not blocked. A cached
                                // sender counts as blocked when its block state is anything other
                                // than NOT_BLOCKED.
                                senderBlocked = sender != null && sender.getBlockState() != BlockState.NOT_BLOCKED;
                            }
                        }
                    } else {
                        senderBlocked = false;
                    }
                    RenderParamsBuilder paramsBuilder = RenderParams.newBuilder(bottomSheetConfig2.renderParams);
                    paramsBuilder.put("isUsedInPinnedMessagesV2ListRendering", true);
                    RenderParams build = paramsBuilder.build();
                    BottomSheetConfigBuilder configBuilder = new BottomSheetConfigBuilder(bottomSheetConfig2);
                    // When showPinnedPrefix is set, a fixed string resource replaces the item's
                    // own displayText.
                    configBuilder.text = bottomSheetConfig2.showPinnedPrefix ? context.getString(2132034137) : bottomSheetConfig2.displayText;
                    configBuilder.highlighted = false;
                    configBuilder.mode = LazyMode.DEFAULT;
                    configBuilder.renderParams = build;
                    configBuilder.selectable = false;
                    Message message = bottomSheetConfig2.message;
                    MessageBuilder3 messageBuilder = new MessageBuilder3(message);
                    messageBuilder.isFromBlockedUser = senderBlocked;
                    // The row holds a Message rebuilt from the original plus the isFromBlockedUser
                    // flag, not the original reference.
                    configBuilder.message = new Message(messageBuilder);
                    BottomSheetConfig2 updatedConfig = new BottomSheetConfig2(configBuilder);
                    PinnedItemWrapper pinnedItemWrapper = new PinnedItemWrapper();
                    pinnedItemWrapper.item = updatedConfig;
                    // Each rebuilt config is wrapped in a PinnedItemWrapper, so the result holds
                    // wrappers, not bare configs.
                    resultBuilder.add(pinnedItemWrapper);
                    i = nextIndex;
                }
                return ListBuilders.build(resultBuilder);
            }
        }
        return ImmutableList.of();
    }

    public PinnedMessagesBuilder(int i) {}
}
