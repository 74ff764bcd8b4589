/*
 * Builds the change-theme group prompt accessory. It checks the session, context, FragmentManager fragment
 * manager, thread key and action source, then copies all five onto a new instance with no lookups
 * or derived values.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.changetheme.ChangeThemeGroupPromptAccessoryImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;

import androidx.fragment.app.FragmentManager;

import redex.$StoreFenceHelper;

public abstract class ChangeThemeGroupPromptAccessoryFactory {
    public static ChangeThemeGroupPromptAccessoryImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ActionSource actionSource, ThreadKey threadKey) {
        // Four references are checked in one call and the action source separately. Nothing is
        // stored until both calls return, so a throw leaves no instance.
        NullChecks.checkFourNotNull(fbUserSession, context, fragmentManager, threadKey);
        NullChecks.requireNonNull(actionSource);
        ChangeThemeGroupPromptAccessoryImplementation changeThemeGroupPromptAccessoryImplementation = new ChangeThemeGroupPromptAccessoryImplementation();
        changeThemeGroupPromptAccessoryImplementation.userSession = fbUserSession;
        changeThemeGroupPromptAccessoryImplementation.context = context;
        changeThemeGroupPromptAccessoryImplementation.fragmentManager = fragmentManager;
        changeThemeGroupPromptAccessoryImplementation.threadKey = threadKey;
        // The action source is stored as given. The accessory receives whatever source the caller
        // reports.
        changeThemeGroupPromptAccessoryImplementation.actionSource = actionSource;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return changeThemeGroupPromptAccessoryImplementation;
    }
}
