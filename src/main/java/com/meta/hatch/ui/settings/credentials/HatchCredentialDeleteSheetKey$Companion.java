/*
 * Static accessor for HatchCredentialDeleteSheetKey's serializer. It always returns the single
 * shared INSTANCE.
 */
package com.meta.hatch.ui.settings.credentials;

import kotlinx.serialization.KSerializer;

public final class HatchCredentialDeleteSheetKey$Companion {
    public HatchCredentialDeleteSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialDeleteSheetKey$$serializer.INSTANCE;
    }

    public HatchCredentialDeleteSheetKey$Companion(int i) {
    }
}
