/*
 * Every method has a default: getSnapshot, getStatusCode and provide return null, isEmpty and
 * isLoading return false, so implementations override only what they use.
 */
package app.messaging;

import java.util.List;

import com.facebook.auth.usersession.FbUserSession;

public interface StatusProvider {
    default StatusSnapshot getSnapshot() {
        return null;
    }

    default boolean isEmpty() {
        return false;
    }

    default boolean isLoading() {
        return false;
    }

    default Integer getStatusCode() {
        return null;
    }

    default ConnectionStatus2 provide(FbUserSession session, IconSpec icon, String url, List labels, int maxLabels) {
        return null;
    }
}
