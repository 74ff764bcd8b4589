/*
 * Returns the shared serializer INSTANCE for HatchCredentialDetailsScreenKey, so callers need no
 * direct reference to the serializer class.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;

public final class HatchCredentialDetailsScreenKey$Companion {
    public HatchCredentialDetailsScreenKey$Companion() {}

    public final KSerializer serializer() {
        return HatchCredentialDetailsScreenKey$$serializer.INSTANCE;
    }

    public HatchCredentialDetailsScreenKey$Companion(int marker) {}
}
