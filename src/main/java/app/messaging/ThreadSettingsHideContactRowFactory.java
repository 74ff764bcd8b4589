/*
 * Builds a HideContactPrivacyControlSettingsRow that stores the context, lifecycle owner and
 * session, and attaches a cached provider plus one provider obtained through the context.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.usercontrols.hidecontact.privacycontrols.HideContactPrivacyControlSettingsRow;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsHideContactRowFactory {
    public static HideContactPrivacyControlSettingsRow createHideContactRow(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession) {
        // All three arguments are checked before the row is created.
        RuntimeHelpers.checkNonNullArgs(context, lifecycleOwner, fbUserSession);
        HideContactPrivacyControlSettingsRow hideContactPrivacyControlSettingsRow = new HideContactPrivacyControlSettingsRow();
        hideContactPrivacyControlSettingsRow.context = context;
        hideContactPrivacyControlSettingsRow.lifecycleOwner = lifecycleOwner;
        hideContactPrivacyControlSettingsRow.session = fbUserSession;
        hideContactPrivacyControlSettingsRow.provider = MessengerUtils.getCachedProvider();
        // Looked up through the given context, so it follows that context rather than a global
        // scope.
        hideContactPrivacyControlSettingsRow.contextProvider = ContextualProviderFactory.getService(context, 115958);
        // This volatile write follows every field store, keeping them ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hideContactPrivacyControlSettingsRow;
    }
}
