/*
 * Reads whether the privacy notice is shown from MobileConfigProvider.getConfig() on each call.
 * The userSession field is not read.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionPrivacyConfig implements PrivacyConfigSource {
    public FbUserSession userSession;

    @Override
    public boolean isPrivacyNoticeShown() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72344540802990073L);
    }
}
