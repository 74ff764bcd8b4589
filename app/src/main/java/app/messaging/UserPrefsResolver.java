package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

/**
 * Builds preference keys under a namespace root; a key asked for per user goes under the
 * session's user id, so each account on the device keeps its own values.
 */
public final class UserPrefsResolver {
    public PrefKey prefKeyFor(PrefKey root, String path) {
        return root.child(path);
    }

    public PrefKey keyForNamespace(PrefKey root, String path) {
        return prefKeyFor(root, path);
    }

    public PrefKey resolve(FbUserSession session, PrefKey root, String path, boolean perUser) {
        if (perUser && session instanceof FbUserSessionImpl) {
            return root.child(((FbUserSessionImpl) session).userId + "/").child(path);
        }
        return root.child(path);
    }

    public PrefKey keyFor(FbUserSession session, PrefKey root, String path, boolean perUser) {
        return resolve(session, root, path, perUser);
    }
}
