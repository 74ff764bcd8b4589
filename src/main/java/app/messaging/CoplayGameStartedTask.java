/*
 * Shows a game-started toast naming the game and the player, if a toast presenter exists on the
 * implementation when this runs.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.plugins.notification.feature.coplay.CoplayImplementation;

public final class CoplayGameStartedTask implements Runnable {
    public static final String __redex_internal_original_name = "CoplayImplementation$showCoplayGameStartedNotification$1";
    public final CoplayImplementation implementation;
    public final String gameName;
    public final String playerName;

    public CoplayGameStartedTask(CoplayImplementation implementation, String gameName, String playerName) {
        this.implementation = implementation;
        this.gameName = gameName;
        this.playerName = playerName;
    }

    @Override
    public final void run() {
        CoplayImplementation implementation = this.implementation;
        // The implementation is cast to ToastHolder to reach its repository; a null repository
        // means no presenter, and the notification is skipped without error.
        ToastPresenter presenter = ((ToastHolder) implementation).repository;
        if (presenter == null) {
            return;
        }
        String gameNameArg = this.gameName;
        String playerNameArg = this.playerName;

        // Both names go into one formatted message using the implementation's context and the
        // numeric id passed with them.
        String msg = StringFormatter.format(implementation.context, gameNameArg, playerNameArg, 2132021760);

        ToastPresenter.showToastText(presenter, ToastType.COPLAY_GAME_STARTED, msg);
    }
}
