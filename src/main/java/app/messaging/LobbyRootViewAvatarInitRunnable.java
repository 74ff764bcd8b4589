/*
 * Enables the lobby root view's avatar controller when run, so enabling can be posted and deferred
 * instead of done inline.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.impl.active.lobby.views.LobbyRootView;

public final class LobbyRootViewAvatarInitRunnable implements Runnable {

    public static final String __redex_internal_original_name = "LobbyRootView$avatarInitRunnable$1";
    public final LobbyRootView this$0;

    public LobbyRootViewAvatarInitRunnable(LobbyRootView lobbyRootView) {
        this.this$0 = lobbyRootView;
    }

    public final void run() {
        // The controller is resolved from the view's delegate at run time.
        ServiceLocator4.getAvatarController(this.this$0.avatarController$delegate).setEnabled(true);
    }
}
