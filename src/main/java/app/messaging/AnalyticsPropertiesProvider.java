/*
 * Supplies the native analytics layer with a three-element property array: a fixed string literal,
 * the current user's ID from the session found through the service locator, and a device ID
 * resolved from the holder's config provider. Each get call looks up the session and device ID
 * again.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.xanalytics.XAnalyticsNative$XAnalyticsPropertiesProvider;

public final class AnalyticsPropertiesProvider implements XAnalyticsNative$XAnalyticsPropertiesProvider {
    public final AnalyticsHolder holder;

    public AnalyticsPropertiesProvider(AnalyticsHolder holder) {
        this.holder = holder;
    }

    @Override
    public String[] get() {
        String staticValue = "586.0.0.55.92";

        ComponentResult2 sr = (ComponentResult2) ServiceLocator6.getService(114948);
        FbUserSessionImpl fbUserSession = (FbUserSessionImpl) EventLogger3.getSession(sr);
        String userId = fbUserSession.userId;

        AnalyticsHolder holder = this.holder;
        // The holder's provider is opened before its config provider is read.
        ServiceLocator7.ensureOpen(holder.provider);
        DefaultDeviceId deviceid = (DefaultDeviceId) ServiceLocator7.get(holder.configProvider);
        String deviceidValue = deviceid.resolveValue();

        // Order is fixed: index 0 is the literal, 1 the user ID, 2 the device ID.
        return new String[] {staticValue, userId, deviceidValue};
    }
}
