/*
 * Companion holder whose serializer() hands out the shared
 * SignalCurrentUserDetailsRequestSerializer instance; the int constructor is the one the owning
 * class uses for its static field.
 */
package com.meta.mfa.credentials;

import shared.SignalCurrentUserDetailsRequestSerializer;
import kotlinx.serialization.KSerializer;

public final class SignalCurrentUserDetailsRequest$Companion {
    public SignalCurrentUserDetailsRequest$Companion() {
    }

    public final KSerializer serializer() {
        return SignalCurrentUserDetailsRequestSerializer.INSTANCE;
    }

    public SignalCurrentUserDetailsRequest$Companion(int i) {
    }
}
