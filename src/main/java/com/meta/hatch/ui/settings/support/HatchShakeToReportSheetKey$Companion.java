/*
 * Hands out the one shared serializer instance for the shake-to-report sheet key, without needing
 * a key instance.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.KSerializer;


public final class HatchShakeToReportSheetKey$Companion {

    public HatchShakeToReportSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchShakeToReportSheetKey$$serializer.INSTANCE;
    }

    public HatchShakeToReportSheetKey$Companion(int i) {
    }
}
