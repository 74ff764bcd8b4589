/*
 * Runnable that records stable keys for a thread view through a session-scoped QplLogger. It
 * always adds the view's own stable key. When that key contains ".BookmarksProps:" it also adds a
 * fixed bookmarks key, so a key such as "a.BookmarksProps:b" produces two entries.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class BookmarksStableKeyTask implements Runnable {
    public static final String __redex_internal_original_name = "QPLDataNavigationLogger$6";
    public final FbUserSession userSession;
    public final ThreadSourceBase threadView;
    public final StableKeyState stableKeyGate;

    public BookmarksStableKeyTask(
            FbUserSession session, ThreadSourceBase view, StableKeyState gate) {
        this.userSession = session;
        this.threadView = view;
        this.stableKeyGate = gate;
    }

    @Override
    public void run() {
        // stableKeyGate.inner.get() runs before any logging, and its result is discarded.
        this.stableKeyGate.inner.get();
        FbUserSession session = this.userSession;
        QplLogger qplLogger =
                (QplLogger) ServiceLocator8.getInstance(session, 83020);
        String stableKey = this.threadView.getStableKey();
        qplLogger.addStableKey(stableKey);
        if (!stableKey.contains(".BookmarksProps:")) {
            return;
        }
        qplLogger.addStableKey("BookmarksQuery_sgp_stable_key");
    }
}
