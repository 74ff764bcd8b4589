/*
 * Reports whether the profile shortcut is enabled, using a handler spec loaded by name with the
 * context, session and fragment manager. The spec is loaded and asked only when the fragment
 * manager's state-saved check returns true; otherwise the result is false.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public abstract class ProfileShortcutChecker {
    public static final boolean isProfileShortcutEnabled(Context context, FragmentManager fragmentManager, FbUserSession userSession) {
        ProviderFactory.touchProvider(230893);

        boolean isStateSaved = FragmentStateChecker.isStateSaved(fragmentManager);
        if (isStateSaved) {
            // The spec is looked up by its interface name and "ProfileShortcut", with the context,
            // session and fragment manager as arguments.
            ProfileShortcutHandlerInterfaceSpec spec = (ProfileShortcutHandlerInterfaceSpec) GateState.loadState(
                "com_facebook_messaging_navigation_home_tabs_plugins_interfaces_profileshortcut_ProfileShortcutHandlerInterfaceSpec",
                "ProfileShortcut",
                new Object[]{context, userSession, fragmentManager}
            );
            boolean isEnabled = spec.delegate.isEnabled();
            return isEnabled;
        }
        return false;
    }
}
