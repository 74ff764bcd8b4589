/*
 * Builds an AddMembersThreadSettingsAction by copying the caller's context, thread key, listener,
 * result handler, session and summary into it. No service lookup or other logic happens here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettings.addmembersaction.AddMembersThreadSettingsAction;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class AddMembersActionFactory {
    public static AddMembersThreadSettingsAction createAddMembersAction(Context context, ResultHandler4 resultHandler4, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, SessionListener sessionListener) {
        // Only context, threadKey, sessionListener and fbUserSession go through this check;
        // resultHandler4 and threadSummary are stored unchecked.
        MessagingHelpers.checkArgsSecondNonNull(context, threadKey, sessionListener, fbUserSession);
        AddMembersThreadSettingsAction addMembersThreadSettingsAction = new AddMembersThreadSettingsAction();
        addMembersThreadSettingsAction.context = context;
        addMembersThreadSettingsAction.threadKey = threadKey;
        addMembersThreadSettingsAction.actionListener = sessionListener;
        // The result handler is kept under the settingsProvider field name.
        addMembersThreadSettingsAction.settingsProvider = resultHandler4;
        addMembersThreadSettingsAction.userSession = fbUserSession;
        addMembersThreadSettingsAction.threadSummary = threadSummary;
        // A volatile write after all field stores keeps them ordered before it under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return addMembersThreadSettingsAction;
    }
}
