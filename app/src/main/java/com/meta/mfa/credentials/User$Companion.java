/*
 * Companion holder whose serializer() returns the shared UserSerializer instance.
 */
package com.meta.mfa.credentials;

import kotlinx.serialization.KSerializer;
import shared.UserSerializer;

public final class User$Companion {
    public User$Companion() {
    }

    public final KSerializer serializer() {
        return UserSerializer.INSTANCE;
    }

    public User$Companion(int i) {
    }
}
