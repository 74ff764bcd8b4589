/*
 * Builds a ParentalControlsRow from the session, context and user, and attaches a singleton
 * provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow;
import com.facebook.user.model.User;

public abstract class ParentalControlsRowFactory {
    public static ParentalControlsRow create(Context context, FbUserSession fbUserSession, User user) {
        Checks.requireArg(fbUserSession);
        Checks.checkArg(context);
        ParentalControlsRow parentalControlsRow = new ParentalControlsRow();
        parentalControlsRow.fbUserSession = fbUserSession;
        parentalControlsRow.context = context;
        parentalControlsRow.provider = SingletonProvider.of(83493);
        // Unlike the session and context, the user is checked only after the row is partly filled.
        // A null user throws the error from InjectionErrors.forNullArgument instead of returning a
        // row.
        if (user == null) {
            throw InjectionErrors.forNullArgument();
        }
        parentalControlsRow.user = user;
        return parentalControlsRow;
    }
}
