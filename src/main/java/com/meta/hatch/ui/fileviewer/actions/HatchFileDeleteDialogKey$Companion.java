package com.meta.hatch.ui.fileviewer.actions;

import app.messaging.Serializer;

public final class HatchFileDeleteDialogKey$Companion {
    public HatchFileDeleteDialogKey$Companion() {
    }

    /**
     * Every caller gets the same shared serializer instance.
     */
    public final Serializer serializer() {
        return HatchFileDeleteDialogKey$$serializer.INSTANCE;
    }

    public HatchFileDeleteDialogKey$Companion(int i) {
    }
}
