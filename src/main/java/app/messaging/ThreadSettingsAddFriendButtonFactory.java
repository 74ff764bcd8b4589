/*
 * Builds a ThreadSettingsAddFriendButton from the caller's context, fragment manager, session,
 * summary, listener and user. It also attaches three located loggers and an add-friend config
 * derived from the session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public abstract class ThreadSettingsAddFriendButtonFactory {
    public static ThreadSettingsAddFriendButton createAddFriendButton(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadSummary threadSummary, SessionListener sessionListener, User user) {
        // The user and summary are not checked, so either can reach the button as null.
        MessagingHelpers2.requireAsymmetric(context, fbUserSession, fragmentManager);
        Preconditions2.requireNonNullListener(sessionListener);
        ThreadSettingsAddFriendButton threadSettingsAddFriendButton = new ThreadSettingsAddFriendButton();
        threadSettingsAddFriendButton.context = context;
        threadSettingsAddFriendButton.user = user;
        threadSettingsAddFriendButton.session = fbUserSession;
        threadSettingsAddFriendButton.fragmentManager = fragmentManager;
        threadSettingsAddFriendButton.summary = threadSummary;
        threadSettingsAddFriendButton.listener = sessionListener;
        threadSettingsAddFriendButton.logger = ServiceLocator8.getService(114986);
        // These two loggers come from the singleton scope, while the first comes from
        // ServiceLocator8.
        threadSettingsAddFriendButton.eventLogger = SingletonScopeFactory.locate(83664);
        threadSettingsAddFriendButton.actionLogger = SingletonScopeFactory.locate(164256);
        // The config is derived from the session, so a button built for another session gets that
        // session's config.
        threadSettingsAddFriendButton.addFriendConfig = ArgChecker.getAddFriendConfig(fbUserSession);
        // This volatile write comes after every field store, keeping them ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsAddFriendButton;
    }
}
