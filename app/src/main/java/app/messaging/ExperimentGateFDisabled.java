/*
 * checkHasName still reads a boolean from configuration, under a key different from the one
 * ExperimentGateFImpl uses. The other two methods return false and an empty string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateFDisabled implements DisableDisplayModeConfig {
    public FbUserSession userSession;

    @Override public boolean checkHasName() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36313617777302331L);
    }

    @Override public boolean checkHasValue() { return false; }

    @Override public String getTag() { return ""; }
}
