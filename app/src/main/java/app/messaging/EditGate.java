/*
 * Groups edit state, a fragment helper, a model pair, sticker suggestions and a user session, and
 * isEnabled returns true regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class EditGate implements EnabledProvider {
    public EditState editState;
    public FragmentHelper fragmentHelper;
    public ModelPairHolder modelPair;
    public LifecycleProvider stickerSuggestions;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
