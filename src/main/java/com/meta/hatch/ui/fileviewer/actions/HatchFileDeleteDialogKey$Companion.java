/*
 * Gives HatchFileDeleteDialogKey's callers the single shared serializer instance; both
 * constructors do nothing.
 */
package com.meta.hatch.ui.fileviewer.actions;

import kotlinx.serialization.KSerializer;

public final class HatchFileDeleteDialogKey$Companion {
    public HatchFileDeleteDialogKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFileDeleteDialogKey$$serializer.INSTANCE;
    }

    public HatchFileDeleteDialogKey$Companion(int i) {
    }
}
