/*
 * Reports the feature enabled when the boolean service value is true or the other service returns
 * TriState.YES, and always disabled while an end-to-end test is running.
 */
package app.messaging;

import com.facebook.common.util.TriState;
import com.facebook.endtoend.EndToEnd;

public final class FeatureGate19 {
    public final ServiceLocator7 flagA = ProviderFactory2.create(98331);
    public final ServiceLocator7 flagB = ProviderFactory2.create(82507);

    public static final boolean isFeatureEnabled() {
        boolean mobileConfigEnabled = (Boolean) ServiceLocator6.get(131274);
        boolean enabledByConfig = mobileConfigEnabled || TriState.YES == ServiceLocator5.get(114946);
        return enabledByConfig && !EndToEnd.isRunningEndToEndTest();
    }
}
