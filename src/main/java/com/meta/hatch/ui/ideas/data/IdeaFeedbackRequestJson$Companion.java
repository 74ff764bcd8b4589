/*
 * Companion for IdeaFeedbackRequestJson whose serializer() always returns the shared
 * IdeaFeedbackRequestJsonSerializer.INSTANCE, the same object on every call.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaFeedbackRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaFeedbackRequestJson$Companion {
    public IdeaFeedbackRequestJson$Companion() {
    }

    public IdeaFeedbackRequestJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaFeedbackRequestJsonSerializer.INSTANCE;
    }
}
