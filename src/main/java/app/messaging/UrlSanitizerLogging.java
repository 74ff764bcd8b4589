/*
 * Sends a string through a session-specific sanitizer when a configuration flag is on. Otherwise
 * it returns the string unchanged after a logged validation.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UrlSanitizerLogging implements ExternalOpenClickIdConfig {
    public UrlSanitizerLogging() {}

    @Override public String mapString(String s) {
        Preconditions2.validateInputLogged(s);
        ContextHolder16 contextHolder = ComposeHelpers.getFceService();
        // The session is resolved before the flag is checked, so this lookup runs even when the
        // string comes back unchanged.
        FbUserSession session = IabFeatureInit.resolveSession(AppContextProvider.get(), contextHolder);
        ConfigContext cfg = MobileConfigProvider.getConfigContext();
        if (!CoroutineUtils.getBoolean(cfg, 36318226276037587L)) {
            return s;
        }
        return SanitizerLogger.forSession(session).sanitize(s, "ioex", null);
    }

    public UrlSanitizerLogging(int i) {}
}
