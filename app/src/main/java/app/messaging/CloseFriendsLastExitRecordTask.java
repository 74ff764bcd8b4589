/*
 * Stores the given exit time under the "close_friends_feed_last_exit_ms" preference when run,
 * using an editor taken from the store's helper; the value is only written once commit is called.
 */
package app.messaging;

public final class CloseFriendsLastExitRecordTask implements Runnable {
    public static final String __redex_internal_original_name = "CloseFriendsFeedLastVisitStore$recordExit$1";
    public final UserSessionHolderD2 store;
    public final long exitTimeMs;

    public CloseFriendsLastExitRecordTask(UserSessionHolderD2 store, long exitTimeMs) {
        this.store = store;
        this.exitTimeMs = exitTimeMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PrefsEditor editor = this.store.helper.edit();
        editor.putLong("close_friends_feed_last_exit_ms", this.exitTimeMs);
        editor.commit();
    }
}
