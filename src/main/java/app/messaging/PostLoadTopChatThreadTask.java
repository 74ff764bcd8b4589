/*
 * Carries no logic of its own. SafeFutureRunnable.run recognises this type and opens the first
 * chat head's thread when the manager is collapsed.
 */
package app.messaging;

public final class PostLoadTopChatThreadTask extends SafeFutureRunnable {
    public static final String __redex_internal_original_name = "ChatHeadWindowManager$postLoadTopChatThreadView$1";
    public final ChatHeadWindowManager chatHeadManager;

    public PostLoadTopChatThreadTask(ChatHeadWindowManager chatHeadWindowManager) {
        super(chatHeadWindowManager);
        this.chatHeadManager = chatHeadWindowManager;
    }
}
