/*
 * Creates a privacy-settings item through GateState.createSpec from a fixed spec name, the
 * caller's str and the remaining arguments. It returns the item wrapped in a fresh holder.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class PrivacySettingsItemHolder {
    public PrivacySettingsItemImpl handle;

    public static PrivacySettingsItemHolder create(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, Startable startable, String str, String str2) {
        // The array is positional, ordered session, context, lifecycle owner, startable, str2,
        // which differs from the parameter order. A result that is not a PrivacySettingsItemImpl
        // fails the cast.
        PrivacySettingsItemImpl privacySettingsItemImpl = (PrivacySettingsItemImpl) GateState.createSpec("com_facebook_messaging_messengerprefs_plugins_interfaces_privacysettings_settingitems_PrivacySettingsItemInterfaceSpec", str, new Object[]{fbUserSession, context, lifecycleOwner, startable, str2});
        PrivacySettingsItemHolder holder = new PrivacySettingsItemHolder();
        holder.handle = privacySettingsItemImpl;
        // store fence so the handle is visible before the holder is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
