/*
 * Checks an FbUserSession with isAllowed and isValid; the id, view and type default to null, null
 * and 0, so callers must handle those defaults.
 */
package app.messaging;

import android.view.View;
import android.content.Context;
import com.facebook.auth.usersession.FbUserSession;

public interface SessionPredicate {
    boolean isAllowed(FbUserSession fbUserSession);

    boolean isValid(FbUserSession fbUserSession);

    default String getId() {
        return null;
    }

    default View createView(Context context, FbUserSession session) {
        return null;
    }

    default int getType() {
        return 0;
    }
}
