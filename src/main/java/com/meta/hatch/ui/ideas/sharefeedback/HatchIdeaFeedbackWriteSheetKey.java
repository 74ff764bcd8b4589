/*
 * Holds the id of one idea as a serializable bottom-sheet navigation key, with equality and
 * hashing based only on ideaId.
 */
package com.meta.hatch.ui.ideas.sharefeedback;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.navigation.HatchBottomSheetNavKey;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchIdeaFeedbackWriteSheetKey extends DataClassSuper implements HatchBottomSheetNavKey {
    /**
     * Shared companion whose serializer() hands out the single serializer instance.
     */
    public static final HatchIdeaFeedbackWriteSheetKey$Companion Companion = new HatchIdeaFeedbackWriteSheetKey$Companion(0);
    /**
     * Left null by the constructor and must be assigned before hashCode, because hashCode calls
     * ideaId.hashCode() directly.
     */
    public String ideaId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HatchIdeaFeedbackWriteSheetKey) && Preconditions2.areEqual(this.ideaId, ((HatchIdeaFeedbackWriteSheetKey) obj).ideaId);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.ideaId.hashCode();
    }

    public HatchIdeaFeedbackWriteSheetKey() {
        super(0);
    }
}
