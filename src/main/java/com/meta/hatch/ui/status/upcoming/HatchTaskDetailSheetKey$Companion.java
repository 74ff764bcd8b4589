/*
 * Gives callers the single HatchTaskDetailSheetKey serializer. One instance of this type sits on
 * the key class as Companion.
 */
package com.meta.hatch.ui.status.upcoming;

import kotlinx.serialization.KSerializer;

public final class HatchTaskDetailSheetKey$Companion {
    public HatchTaskDetailSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchTaskDetailSheetKey$$serializer.INSTANCE;
    }

    public HatchTaskDetailSheetKey$Companion(int marker) {
    }
}
