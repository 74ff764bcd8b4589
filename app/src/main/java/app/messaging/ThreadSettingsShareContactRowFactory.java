/*
 * Builds a ThreadSettingsShareContactRow from a context, a session and the contact user, and adds
 * one located contact service. The user is required: a null user throws instead of returning a
 * row.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.sharecontact.entrypoints.threadsettingsrow.ThreadSettingsShareContactRow;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsShareContactRowFactory {
    public static ThreadSettingsShareContactRow createShareContactRow(Context context, FbUserSession fbUserSession, User user) {
        Preconditions2.requireNonNullContext(context);
        Preconditions2.requireNonNull(fbUserSession);
        ThreadSettingsShareContactRow threadSettingsShareContactRow = new ThreadSettingsShareContactRow();
        threadSettingsShareContactRow.context = context;
        threadSettingsShareContactRow.session = fbUserSession;
        threadSettingsShareContactRow.contactService = ServiceLocator8.getService(115896);
        // The service lookup above has already run, so it happens even when this check throws; the
        // half-filled row is then discarded.
        if (user == null) {
            throw ProviderFactory.newMissingUser();
        }
        threadSettingsShareContactRow.user = user;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsShareContactRow;
    }
}
