/*
 * Holds foreground and background counters for a session and serializes them as JSON. The
 * constructor registers an AppStateCallback that is given this instance. toJson returns null
 * unless a mobile config boolean is enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;

import org.json.JSONObject;

public final class AppForegroundState {
    public final FbUserSession session;
    public int foregroundedCount;
    public int backgroundedCount;

    public AppForegroundState(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        this.session = session;
        AppInfoHolder.registerCallback(new AppStateCallback(this, 1), false);
    }

    public final String toJson() {
        // Callers must handle null, which is returned while the config flag is off.
        boolean isEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72339519986403713L);
        if (!isEnabled) {
            return null;
        }

        AbstractMap map = CollectionFactory.newMap();
        map.put("APP_FOREGROUNDED", CoroutineUtils.boxInt(foregroundedCount));
        map.put("APP_BACKGROUNDED", CoroutineUtils.boxInt(backgroundedCount));
        // For example, counts of 2 and 1 give a JSON object with APP_FOREGROUNDED 2 and
        // APP_BACKGROUNDED 1.
        return new JSONObject(map).toString();
    }
}
