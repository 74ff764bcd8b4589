/*
 * Live NetworkStatus that reads each about flag, URL and timeout from
 * MobileConfigProvider.getConfig() on every call, with nothing cached. The userSession field is
 * not read by any method here.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class UserSessionAboutConfig implements NetworkStatus {
    public FbUserSession userSession;

    @Override
    public boolean isAboutFeatureOn() {
        // Booleans go through CoroutineUtils.getBoolean and strings through
        // RuntimeHelpers.getString, each getter with its own fixed key. This class uses the
        // general config, not the session config.
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342019657574144L);
    }

    @Override
    public boolean isAboutLinkVisible() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342019657770754L);
    }

    @Override
    public boolean isAboutAnalyticsOn() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342019657639681L);
    }

    @Override
    public boolean isAboutDarkMode() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342019657180925L);
    }

    @Override
    public String getAboutPolicyUrl() {
        return RuntimeHelpers.getString(MobileConfigProvider.getConfig(), 72904969610658268L);
    }

    @Override
    public String getAboutSettingsUrl() {
        return RuntimeHelpers.getString(MobileConfigProvider.getConfig(), 72904969610789342L);
    }

    @Override
    public String getAboutHelpUrl() {
        return RuntimeHelpers.getString(MobileConfigProvider.getConfig(), 72904969610723805L);
    }

    @Override
    public boolean isAboutSecure() {
        return CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342019657508607L);
    }

    @Override
    public double getAboutTimeoutSeconds() {
        return MathUtils.toDouble(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).BL0(73186444587827466L));
    }
}
