/*
 * Returns the single shared serializer instance, so every caller serializing a
 * HatchPublishDisclosureSheetKey uses the same descriptor.
 */
package com.meta.hatch.ui.fileviewer.actions;

import kotlinx.serialization.KSerializer;

public final class HatchPublishDisclosureSheetKey$Companion {
    public HatchPublishDisclosureSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchPublishDisclosureSheetKey$$serializer.INSTANCE;
    }

    public HatchPublishDisclosureSheetKey$Companion(int i) {
    }
}
