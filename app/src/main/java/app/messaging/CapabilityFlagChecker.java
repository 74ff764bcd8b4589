/*
 * Returns true only when capability 6 is present, the located checker reports available, and the
 * gate read through that same checker is on. Evaluation stops at the first failure.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class CapabilityFlagChecker {
    public static final boolean isEnabled(Capabilities capabilities) {
        NullChecks.checkCapabilityFlag(capabilities, 0);
        ComponentLocator locator = ComponentLocator.of(82185);
        // The located object is cast to both AvailabilityChecker and FeatureGate, so it must
        // implement both or a ClassCastException is thrown.
        if (!capabilities.has(6) || !((AvailabilityChecker) locator.get()).isAvailable() || !CoroutineUtils.isGateEnabled(FeatureGate.asFeatureGate((FeatureGate) (AvailabilityChecker) locator.get()), 36318140377543528L)) {
            return false;
        }
        return true;
    }
}
