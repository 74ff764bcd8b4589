/*
 * Loaded state is a direct boolean lookup of one fixed key in the shared configuration context,
 * made anew on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateNImpl implements HorizonSharingConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkLoaded() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36320146126814767L);
    }

}
