/*
 * Static accessor for HatchCredentialDetailsKey's serializer. Each call returns the one shared
 * INSTANCE.
 */
package com.meta.hatch.ui.settings.credentials;

import kotlinx.serialization.KSerializer;

public final class HatchCredentialDetailsKey$Companion {
    public HatchCredentialDetailsKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialDetailsKey$$serializer.INSTANCE;
    }

    public HatchCredentialDetailsKey$Companion(int i) {
    }
}
