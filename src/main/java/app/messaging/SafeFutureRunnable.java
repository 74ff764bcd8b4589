/*
 * Shared run body for the chat head manager's deferred tasks, which do nothing once the manager is
 * released. A PostLoadTopChatThreadTask opens the first head's thread in the bubble. Every other
 * instance is cast without a check to ChatHeadCloseRunnable, which finishes removing a flung-away
 * head. So any other subclass must be one of those two types.
 */
package app.messaging;

import com.facebook.chatheads.view.ChatHeadCloseTargetView;
import com.facebook.chatheads.view.bubble.BubbleView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class SafeFutureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ChatHeadWindowManager$SafeFutureRunnable";
    public final ChatHeadWindowManager chatHeadManager;

    public SafeFutureRunnable(ChatHeadWindowManager chatHeadWindowManager) {
        this.chatHeadManager = chatHeadWindowManager;
    }

    @Override // java.lang.Runnable
    public void run() {
        ChatHeadWindowManager chatHeadWindowManager = this.chatHeadManager;
        int i = ChatHeadWindowManager.LONG_PRESS_DELAY_MS;
        if (!chatHeadWindowManager.isReleased) {
            if (this instanceof PostLoadTopChatThreadTask) {
                ChatHeadWindowManager manager = ((PostLoadTopChatThreadTask) this).chatHeadManager;
                // Opens only when collapsed, not an INBOX_HEAD, and shouldPostLoadTop agrees. Each
                // failed check, as well as a null or empty item list or a missing thread key,
                // returns silently.
                if (!manager.expanded && !ChatHeadWindowManager.isChatHeadType(ChatHeadType.INBOX_HEAD, manager) && ChatHeadWindowManager.shouldPostLoadTop(manager)) {
                    ChatHeadItems chatHeadItems = manager.chatHeadItems;
                    if (chatHeadItems != null && !chatHeadItems.chatHeads.isEmpty()) {
                        ChatHeadThreadButtonView chatHead = chatHeadItems.getChatHead(0);
                        if (chatHead == null) {
                            throw CollectionFactory.throwNullIllegalState();
                        }
                        ThreadKey threadKey = chatHead.threadKey;
                        if (threadKey != null) {
                            long j = chatHead.messageId;
                            MessageDeepLinkInfo messageDeepLinkInfo = null;
                            // A messageId of -1 gives no deep link. Any other id is wrapped, so
                            // the thread opens at that message.
                            if (j != -1) {
                                MessageDeepLinkInfoBuilder messageDeepLinkInfoBuilder = new MessageDeepLinkInfoBuilder();
                                messageDeepLinkInfoBuilder.messageId = j;
                                messageDeepLinkInfo = new MessageDeepLinkInfo(messageDeepLinkInfoBuilder);
                            }
                            ThreadViewMode threadViewMode = ThreadViewMode.CHAT_HEAD;
                            // The pending-transition flag is cleared and the bubble bound to the
                            // thread before navigation. A missing navigator leaves the bubble
                            // bound but opens nothing.
                            manager.isPendingTransition = false;
                            BubbleView bubbleView = manager.bubbleView;
                            if (bubbleView == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            BubbleView.bindThread(ThreadIntentFactory.create(manager.userSession, threadKey), bubbleView);
                            ThreadNavigator2 threadNavigator = ChatHeadWindowManager.getThreadNavigator(manager, threadKey);
                            if (threadNavigator != null) {
                                threadNavigator.openThread(threadKey, null, messageDeepLinkInfo, null, threadViewMode, null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            ChatHeadCloseRunnable closeRunnable = (ChatHeadCloseRunnable) this;
            ChatHeadCloseTargetView chatHeadCloseTargetView = closeRunnable.closeTarget;
            // Haptic feedback fires only when the close target is not already highlighted.
            if (!chatHeadCloseTargetView.isHighlighted) {
                closeRunnable.chatHead.performHapticFeedback(0);
            }
            ChatHeadWindowManager chatHeadWindowManager2 = closeRunnable.chatHeadManager;
            ChatHeadThreadButtonView chatHeadThreadButtonView = closeRunnable.chatHead;
            // The removal is reported first, and the thread key is then saved only when present.
            ChatHeadWindowManager.onChatHeadRemoved(chatHeadWindowManager2, chatHeadThreadButtonView);
            ThreadKey threadKey2 = chatHeadThreadButtonView.threadKey;
            if (threadKey2 != null) {
                ChatHeadWindowManager.saveThreadKey(chatHeadWindowManager2, threadKey2);
            }
            // Drops the first removedChatHeads entry whose thread key equals this head's. That
            // entry was added in onFling. The break stops after one removal, so the loop never
            // continues over shifted indices.
            List list = chatHeadWindowManager2.removedChatHeads;
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                ChatHeadThreadButtonView chatHeadThreadButtonView2 = (ChatHeadThreadButtonView) list.get(i2);
                if (chatHeadThreadButtonView2 != null && Preconditions2.areEqual(chatHeadThreadButtonView2.threadKey, chatHeadThreadButtonView.threadKey)) {
                    list.remove(i2);
                    break;
                }
            }
            // Positions are updated before the close target hides. When the hide returns a future,
            // ChatHeadFlingAwayRunnable runs on its completion. A null future gets no follow-up.
            ChatHeadWindowManager.updateChatHeadPositions(chatHeadWindowManager2);
            ListenableFuture hideAnimated = chatHeadCloseTargetView.hideAnimated();
            if (hideAnimated != null) {
                hideAnimated.addListener(new ChatHeadFlingAwayRunnable(chatHeadWindowManager2, chatHeadThreadButtonView), DirectExecutor.INSTANCE);
            }
        }
    }
}
