/*
 * Builds a ViewListingThreadSettingsAction from the context, session, thread key, session listener
 * and data provider. All five are checked first, and a provider made from the context is added
 * last.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.plugins.threadsettings.threadsettingsaction.ViewListingThreadSettingsAction;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ViewListingThreadSettingsActionFactory {
    public static ViewListingThreadSettingsAction create(Context context, FbUserSession fbUserSession, ThreadKey threadKey, SessionListener sessionListener, DataProvider dataProvider) {
        // Four arguments go through one helper and the session through another, so all five pass a
        // check before any field is set.
        MoreArgUtils.requireAll(context, threadKey, dataProvider, sessionListener);
        Checks.ensureNotNull(fbUserSession);
        ViewListingThreadSettingsAction viewListingThreadSettingsAction = new ViewListingThreadSettingsAction();
        viewListingThreadSettingsAction.context = context;
        viewListingThreadSettingsAction.threadKey = threadKey;
        viewListingThreadSettingsAction.dataProvider = dataProvider;
        viewListingThreadSettingsAction.sessionListener = sessionListener;
        viewListingThreadSettingsAction.fbUserSession = fbUserSession;
        // The provider is made from the context with the same id that the jobs and marketplace
        // profile row factories use.
        viewListingThreadSettingsAction.provider = IdBasedProvider.create(context, 115181);
        return viewListingThreadSettingsAction;
    }
}
