/*
 * Sets the state of each keyed toggle whose key matches a given string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public final class ToggleEntryUpdater {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public Set entries;

    public static final void updateEntriesByKey(ToggleEntryUpdater toggleEntryUpdater, Boolean bool, String str) {
        for (KeyedToggle toggle : (Set<KeyedToggle>) toggleEntryUpdater.entries) {
            // Calls equals on str, so a null str throws NullPointerException once the set has any
            // entry; every entry sharing the key is updated.
            if (str.equals(toggle.key)) {
                toggle.state.element = MessagingUtils2.isTrueEquals(bool);
            }
        }
    }
}
