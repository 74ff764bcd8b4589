/*
 * Companion for IdeaDisplayBadgeJson; serializer() always yields the shared
 * DisplayBadgeJsonSerializer.instance, so every caller receives the same serializer object.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.DisplayBadgeJsonSerializer;
import app.messaging.ModelSerializer;

public final class IdeaDisplayBadgeJson$Companion {
    public IdeaDisplayBadgeJson$Companion() {
    }

    public IdeaDisplayBadgeJson$Companion(int i) {
        this();
    }

    public final ModelSerializer serializer() {
        return DisplayBadgeJsonSerializer.instance;
    }
}
