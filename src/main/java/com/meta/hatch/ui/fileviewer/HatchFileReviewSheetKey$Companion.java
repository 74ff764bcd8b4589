/*
 * Companion that returns the shared HatchFileReviewSheetKey$$serializer.INSTANCE as the serializer
 * for review-sheet keys.
 */
package com.meta.hatch.ui.fileviewer;

import kotlinx.serialization.KSerializer;

public final class HatchFileReviewSheetKey$Companion {
    public HatchFileReviewSheetKey$Companion() {
    }

    public final KSerializer serializer() {
        return HatchFileReviewSheetKey$$serializer.INSTANCE;
    }

    public HatchFileReviewSheetKey$Companion(int i) {
    }
}
