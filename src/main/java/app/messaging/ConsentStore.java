/*
 * Holds a MAINuxPrivacyConfig and an Integer version; clear, refresh and update each take a Continuation
 * and return an Object.
 */
package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import kotlin.coroutines.Continuation;

public interface ConsentStore {
    Object clear(Continuation continuation);

    Integer getVersion();

    MAINuxPrivacyConfig getConfig();

    Object refresh(Continuation continuation);

    Object update(ConsentEntry consentUpdate, Continuation continuation);
}
