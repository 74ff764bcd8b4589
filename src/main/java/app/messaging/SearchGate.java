/*
 * Keeps a dialog launcher, a typeahead listener and a user session; isEnabled returns true
 * regardless.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SearchGate implements EnabledProvider {
    public DialogLauncher dialogLauncher;
    public TypeaheadListener typeaheadListener;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
