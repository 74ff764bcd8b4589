/*
 * Companion for IdeaDisplayBadgeJson; serializer() always yields the shared
 * DisplayBadgeJsonSerializer.instance, so every caller receives the same serializer object.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.DisplayBadgeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaDisplayBadgeJson$Companion {
    public IdeaDisplayBadgeJson$Companion() {
    }

    public IdeaDisplayBadgeJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return DisplayBadgeJsonSerializer.instance;
    }
}
