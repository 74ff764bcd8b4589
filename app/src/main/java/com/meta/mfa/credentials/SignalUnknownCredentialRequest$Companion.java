/*
 * Companion holder whose serializer() returns the shared SignalUnknownCredentialRequestSerializer
 * instance; both constructors do nothing.
 */
package com.meta.mfa.credentials;

import shared.SignalUnknownCredentialRequestSerializer;
import kotlinx.serialization.KSerializer;

public final class SignalUnknownCredentialRequest$Companion {
    public SignalUnknownCredentialRequest$Companion() {
    }

    public final KSerializer serializer() {
        return SignalUnknownCredentialRequestSerializer.INSTANCE;
    }

    public SignalUnknownCredentialRequest$Companion(int i) {
    }
}
