/*
 * Holds a MAINuxPrivacyConfig and an Integer version; clear, refresh and update each take a _5VR
 * and return an Object.
 */
package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import X._5VR;

public interface ConsentStore {
    Object clear(_5VR continuation);

    Integer getVersion();

    MAINuxPrivacyConfig getConfig();

    Object refresh(_5VR continuation);

    Object update(ConsentUpdate consentUpdate, _5VR continuation);
}
