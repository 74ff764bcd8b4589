/*
 * Wraps a new UnseenCountPluginHolder, but only for the registry name "All"; any other name throws
 * the exception from MessagingUtils2.invalidRegistryName before a holder is built.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MeSettingsUnseenCountHolder {
    public final UnseenCountPluginHolder impl;

    public MeSettingsUnseenCountHolder(Context context, FbUserSession session, Notifier2 callback, String name) {
        if (!name.equals("All")) {
            throw MessagingUtils2.invalidRegistryName(name);
        }
        impl = new UnseenCountPluginHolder(context, session, callback);
    }
}
