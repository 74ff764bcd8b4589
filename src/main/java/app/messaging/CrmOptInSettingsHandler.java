/*
 * For a binding whose action type is the CRM opt-in settings capability, this looks up the
 * thread's user and its capabilities, then opens the CRM opt-in settings launcher for the thread
 * key. Both services come from ServiceLocator4 for the session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CrmOptInSettingsHandler implements ContextCallback {
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkNotNullAt(binding, 1);
        if (binding.getActionType() == CapabilityInfo.ADMIN_MSG_CRM_OPT_IN_SETTINGS) {
            FbUserSession session = this.session;
            ToastHelper2 userLookup = (ToastHelper2) ServiceLocator4.get(session, 147548);
            ThreadKey key = this.threadKey;
            User user = userLookup.lookupUser(key);
            // The user and its capabilities may both be null. Neither case stops the launcher,
            // which opens after this block either way.
            if (user != null) {
                Capabilities capabilities = user.capabilities;
                if (capabilities != null) {
                    capabilities.has(122);
                }
            }
            ((CrmOptInSettingsLauncher) ServiceLocator4.get(session, 115039)).open(context, key);
        }
    }
}
