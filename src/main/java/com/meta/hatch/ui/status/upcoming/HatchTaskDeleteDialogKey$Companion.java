/*
 * Returns the shared HatchTaskDeleteDialogKey serializer singleton. The key class holds one
 * instance of this type as Companion.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.KSerializer;

public final class HatchTaskDeleteDialogKey$Companion {
    public HatchTaskDeleteDialogKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchTaskDeleteDialogKey$$serializer.INSTANCE;
    }

    public HatchTaskDeleteDialogKey$Companion(int marker) {
    }
}
