/*
 * Keeps a sticker-suggestions lifecycle provider, a thread key and a user session as public
 * fields, and isEnabled returns true regardless of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class AttachmentGate implements EnabledProvider {
    public LifecycleProvider stickerSuggestions;
    public ThreadKey threadKey;
    public FbUserSession userSession;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
