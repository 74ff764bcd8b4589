/*
 * Static accessor for HatchCredentialCustomConnectorKey's serializer. Every call returns the one
 * shared INSTANCE, and the int constructor ignores its argument.
 */
package com.meta.hatch.ui.settings.credentials;

import kotlinx.serialization.KSerializer;

public final class HatchCredentialCustomConnectorKey$Companion {
    public HatchCredentialCustomConnectorKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialCustomConnectorKey$$serializer.INSTANCE;
    }

    public HatchCredentialCustomConnectorKey$Companion(int i) {
    }
}
