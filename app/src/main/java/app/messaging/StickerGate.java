/*
 * Gathers a menu helper, composer input state, an open/close listener, a thread key, a typeahead
 * listener and a user session, and isEnabled returns true regardless of every one of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StickerGate implements EnabledProvider {
    public ChatHeadsMenuHelper chatHeadsMenuHelper;
    public ComposerInputState composerInputState;
    public OpenCloseListener openCloseListener;
    public ThreadKey threadKey;
    public TypeaheadListener typeaheadListener;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
