/*
 * Gives out the one shared serializer instance for HatchPublishUnpublishDialogKey, so all callers
 * encode it the same way.
 */
package com.meta.hatch.ui.fileviewer.actions;

import kotlinx.serialization.KSerializer;

public final class HatchPublishUnpublishDialogKey$Companion {
    public HatchPublishUnpublishDialogKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchPublishUnpublishDialogKey$$serializer.INSTANCE;
    }

    public HatchPublishUnpublishDialogKey$Companion(int i) {
    }
}
