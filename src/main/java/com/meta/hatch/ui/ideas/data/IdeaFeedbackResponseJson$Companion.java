/*
 * Companion for IdeaFeedbackResponseJson; serializer() always gives back the single
 * IdeaFeedbackResponseJsonSerializer.INSTANCE rather than constructing a new serializer each time.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaFeedbackResponseJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaFeedbackResponseJson$Companion {
    public IdeaFeedbackResponseJson$Companion() {
    }

    public IdeaFeedbackResponseJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaFeedbackResponseJsonSerializer.INSTANCE;
    }
}
