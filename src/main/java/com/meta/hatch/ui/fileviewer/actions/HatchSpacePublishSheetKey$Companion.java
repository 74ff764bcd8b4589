/*
 * Supplies the single HatchSpacePublishSheetKey serializer instance, so every caller shares one
 * descriptor and encoding.
 */
package com.meta.hatch.ui.fileviewer.actions;

import kotlinx.serialization.KSerializer;

public final class HatchSpacePublishSheetKey$Companion {
    public HatchSpacePublishSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchSpacePublishSheetKey$$serializer.INSTANCE;
    }

    public HatchSpacePublishSheetKey$Companion(int i) {
    }
}
