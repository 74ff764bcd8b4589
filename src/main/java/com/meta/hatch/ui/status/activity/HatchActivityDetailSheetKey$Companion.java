/*
 * Hands callers the shared HatchActivityDetailSheetKey serializer instance. Both constructors do
 * nothing, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.activity;

import kotlinx.serialization.KSerializer;

public final class HatchActivityDetailSheetKey$Companion {
    public HatchActivityDetailSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchActivityDetailSheetKey$$serializer.INSTANCE;
    }

    public HatchActivityDetailSheetKey$Companion(int i) {
    }

}
