/*
 * Hands callers the shared HatchActivityGoalSheetKey serializer instance. Both constructors do
 * nothing, and the int argument is ignored.
 */
package com.meta.hatch.ui.status.activity;

import kotlinx.serialization.KSerializer;

public final class HatchActivityGoalSheetKey$Companion {
    public HatchActivityGoalSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchActivityGoalSheetKey$$serializer.INSTANCE;
    }

    public HatchActivityGoalSheetKey$Companion(int i) {
    }

}
