/*
 * Shows a toast saying a player joined and then dispatches a PLAYER_JOINED event for the
 * implementation's game. The toast is skipped when no presenter exists, but the event is
 * dispatched either way.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.coplay.CoplayImplementation;

import java.util.List;

public final class CoplayPlayerJoinTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayImplementation$showNewPlayerJoinGameNotification$1";
    public final CoplayImplementation implementation;
    public final String playerName;
    public final List players;

    public CoplayPlayerJoinTask(CoplayImplementation implementation, String playerName, List players) {
        this.implementation = implementation;
        this.playerName = playerName;
        this.players = players;
    }

    @Override
    public final void run() {
        CoplayImplementation implementation = this.implementation;
        ToastPresenter svc = ((ToastHolder) implementation).repository;
        if (svc != null) {
            ToastType type = ToastType.COPLAY_JOIN_GAME;
            // The player name is formatted with the implementation's context to make the title.
            String titleStr = RuntimeHelpers.formatString(implementation.context, this.playerName, 2132021713);
            List players = this.players;
            IconSize size = IconSize.SIZE_32;
            // Most arguments are null, zero or false; the notification carries only the icon size,
            // type, title, player list and the constant 3000L.
            svc.show(new NotificationData(null, null, null, size, null, null, type, titleStr, null, players, 0, 0, 3000L, false, false));
        }

        // This sits outside the null check, so the registry event fires even when there is no
        // toast presenter.
        CoplayRegistry registry = (CoplayRegistry) ServiceLocator7.get(implementation.registry);
        CoplayEvent event = registry.create(implementation.gameId);
        // create receives only the game id, so the type must be set before dispatch.
        event.type = CoplayEventType.PLAYER_JOINED;
        event.dispatch();
    }
}
