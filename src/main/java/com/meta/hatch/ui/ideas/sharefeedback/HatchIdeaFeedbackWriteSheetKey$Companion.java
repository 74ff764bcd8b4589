/*
 * Gives callers the shared HatchIdeaFeedbackWriteSheetKey serializer; serializer() never creates a
 * new one.
 */
package com.meta.hatch.ui.ideas.sharefeedback;

import app.messaging.Serializer;

public final class HatchIdeaFeedbackWriteSheetKey$Companion {
    public HatchIdeaFeedbackWriteSheetKey$Companion() {}

    public final Serializer serializer() {
        return HatchIdeaFeedbackWriteSheetKey$$serializer.INSTANCE;
    }

    public HatchIdeaFeedbackWriteSheetKey$Companion(int i) {}
}
