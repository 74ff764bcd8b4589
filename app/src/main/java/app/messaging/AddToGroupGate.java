/*
 * Decides whether the add-to-group feature applies to one thread. The thread must first pass
 * AddToGroupThreadFilter.isEligible, and only then is a boolean read from the default mobile
 * config.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import dalvik.annotation.optimization.NeverInline;

public final class AddToGroupGate {
    public final FbUserSession userSession;

    @NeverInline
    public final boolean isEnabledForThread(ThreadKey threadKey) {
        // Ineligible threads return false at once, so the config value is never read for them.
        if (!AddToGroupThreadFilter.isEligible(threadKey)) {
            return false;
        }
        return ((MobileConfigUnsafeContext)MobileConfigProvider.getDefaultConfig()).getBoolean(72344407659462029L);
    }

    public AddToGroupGate(FbUserSession userSession) {
        this.userSession = userSession;
    }
}
