/*
 * Closes one chat head thread button view through the window manager, passing "fling_to_close" as
 * the reason.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ChatHeadFlingAwayRunnable implements Runnable {
    public final ChatHeadWindowManager manager;
    public final ChatHeadThreadButtonView view;

    @NeverInline
    public ChatHeadFlingAwayRunnable(final ChatHeadWindowManager manager, final ChatHeadThreadButtonView view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public final void run() {
        ChatHeadWindowManager.closeChatHead(this.manager, this.view, "fling_to_close");
    }
}
