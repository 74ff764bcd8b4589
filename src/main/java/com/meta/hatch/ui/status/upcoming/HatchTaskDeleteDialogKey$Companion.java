/*
 * Returns the shared HatchTaskDeleteDialogKey serializer singleton. The key class holds one
 * instance of this type as Companion.
 */
package com.meta.hatch.ui.status.upcoming;

import X.ccZ;

public final class HatchTaskDeleteDialogKey$Companion {
    public HatchTaskDeleteDialogKey$Companion() {
    }

    public final ccZ serializer() {
        return HatchTaskDeleteDialogKey$$serializer.INSTANCE;
    }

    public HatchTaskDeleteDialogKey$Companion(int marker) {
    }
}
