/*
 * Gives callers the shared HatchCredentialSheetKey$$serializer.INSTANCE; HatchCredentialSheetKey
 * uses the int-marker constructor for its static Companion field.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.KSerializer;

public final class HatchCredentialSheetKey$Companion {
    public HatchCredentialSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchCredentialSheetKey$$serializer.INSTANCE;
    }

    public HatchCredentialSheetKey$Companion(int marker) {
    }
}
