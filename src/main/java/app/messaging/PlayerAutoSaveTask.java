/*
 * Auto-save loop for player data: each run saves once when allowed, then reposts itself on the
 * manager's handler after 5000 ms while autoSaveRunning is true.
 */
package app.messaging;

import android.os.Handler;

public final class PlayerAutoSaveTask implements Runnable {
    public final PlayerDataManager manager;

    public PlayerAutoSaveTask(PlayerDataManager playerDataManager) {
        this.manager = playerDataManager;
    }

    @Override
    public final void run() {
        PlayerDataManager playerDataManager = this.manager;
        // A released manager ends the loop, because returning here also skips the repost below.
        if (playerDataManager.isReleased) {
            return;
        }
        // A save already in progress, or a syncState other than MODE_PRIMARY, skips this save but
        // not the repost.
        if (playerDataManager.autoSaveEnabled && !playerDataManager.isSaving && playerDataManager.syncState == LazyMode.MODE_PRIMARY) {
            PlayerDataManager.save(playerDataManager, null, null);
        }
        if (playerDataManager.autoSaveRunning) {
            ((Handler) playerDataManager.handlerLazy.getValue()).postDelayed(this, 5000L);
        }
    }
}
