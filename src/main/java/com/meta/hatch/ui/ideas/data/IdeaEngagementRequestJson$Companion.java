/*
 * Companion for IdeaEngagementRequestJson whose serializer() always returns the shared
 * EngagementRequestJsonSerializer.instance, so repeated calls give one and the same object.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.EngagementRequestJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaEngagementRequestJson$Companion {
    public IdeaEngagementRequestJson$Companion() {
    }

    public IdeaEngagementRequestJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return EngagementRequestJsonSerializer.instance;
    }
}
