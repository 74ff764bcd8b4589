/*
 * Holds a MAINuxPrivacyConfig and an Integer version; clear, refresh and update each take a Continuation
 * and return an Object.
 */
package app.messaging;

import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;

import kotlin.coroutines.Continuation;

public interface ConsentStore {
    default Object clear(Continuation continuation) {
        return null;
    }

    default Integer getVersion() {
        return null;
    }

    default MAINuxPrivacyConfig getConfig() {
        return null;
    }

    default Object refresh(Continuation continuation) {
        return null;
    }

    default Object update(ConsentEntry consentUpdate, Continuation continuation) {
        return null;
    }
}
