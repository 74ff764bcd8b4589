/*
 * Declares a privacy-zone gate: an enabled flag, a policy check for a context, a zone policy and a
 * tag, and resolution of zoned values.
 */
package app.messaging;

import com.facebook.privacy.zone.api.ZonedValue;
import com.facebook.privacy.zone.policy.ZonePolicy;

public interface ZonePolicyGate {
    boolean isEnabled();

    ZoneResult checkPolicy(
            PrivacyContext privacyContext,
            ZonePolicy zonePolicy,
            String policyTag);

    ZoneResult resolveZonedValue(ZonedValue zonedValue);

    /**
     * Returns a plain Object rather than a ZoneResult, and takes a boxed view id.
     */
    Object resolveZonedValueWithId(ZonedValue zonedValue, Integer viewId);
}
