/*
 * Answers three LoggingConfig queries from mobile config, but only when userSession holds an
 * FbUserSession; otherwise both booleans are false and the subtitle is "NONE". Every call fetches
 * a fresh ConfigContext from MobileConfigProvider, so nothing is cached between calls.
 */
package app.messaging;

public final class SessionGatekeeperFlags implements LoggingConfig {
    public TitleProvider userSession;

    @Override
    public boolean checkHasTitle() {
        // The ternary yields userSession only when it is an FbUserSession, so a null field or any
        // other TitleProvider falls through to false.
        if ((userSession instanceof com.facebook.auth.usersession.FbUserSession ? userSession : null) != null) {
            ConfigContext config = MobileConfigProvider.getConfigContext();
            return CoroutineUtils.readBoolean(config, 36311642104073623L);
        }
        return false;
    }

    @Override
    public String getSubtitle() {
        var session = userSession;
        if ((session instanceof com.facebook.auth.usersession.FbUserSession ? session : null) == null) {
            return "NONE";
        }
        ConfigContext config = MobileConfigProvider.getConfigContext();
        String result = ((com.facebook.mobileconfig.factory.MobileConfigUnsafeContext) config)
                .Cfc(36874063762751782L, "NONE");
        // Whatever Cfc returns must pass checkNotNull before it reaches callers.
        Preconditions2.checkNotNull(result);
        return result;
    }

    @Override
    public boolean checkHasSubtitle() {
        if ((userSession instanceof com.facebook.auth.usersession.FbUserSession ? userSession : null) != null) {
            ConfigContext config = MobileConfigProvider.getConfigContext();
            return CoroutineUtils.readBoolean(config, 36315726604150539L);
        }
        return false;
    }
}
