/*
 * Gives callers the shared HatchIdeaFeedbackWriteSheetKey serializer; serializer() never creates a
 * new one.
 */
package com.meta.hatch.ui.ideas.sharefeedback;

import kotlinx.serialization.KSerializer;

public final class HatchIdeaFeedbackWriteSheetKey$Companion {
    public HatchIdeaFeedbackWriteSheetKey$Companion() {}

    public final KSerializer serializer() {
        return HatchIdeaFeedbackWriteSheetKey$$serializer.INSTANCE;
    }

    public HatchIdeaFeedbackWriteSheetKey$Companion(int i) {}
}
