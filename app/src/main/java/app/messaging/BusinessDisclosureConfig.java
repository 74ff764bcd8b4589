/*
 * A feature gate whose answer is read from the mobile config provider on every isEnabled call
 * rather than cached, so it reflects whatever the provider returns at that moment.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class BusinessDisclosureConfig implements FeatureGate7 {
    public final FbUserSession session;

    public BusinessDisclosureConfig(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }

    @Override
    public boolean isEnabled() {
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.get();
        return mobileConfig.getBoolean(36317874088194522L);
    }
}
