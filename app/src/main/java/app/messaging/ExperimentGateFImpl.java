/*
 * Reads two boolean flags and one string tag from the shared configuration context, each by its
 * own fixed key, on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateFImpl implements DisableDisplayModeConfig {
    public FbUserSession userSession;

    @Override public boolean checkHasName() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36310456708104775L);
    }

    @Override public boolean checkHasValue() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36321889882358993L);
    }

    @Override public String getTag() {
        ConfigContext appCtx1 = MobileConfigProvider.getConfigContext();
        // Returned without a null or empty check, so callers receive exactly what the context
        // lookup gives.
        String primary = RuntimeHelpers.getString(appCtx1, 36884839835633268L);
        return primary;
    }

}
