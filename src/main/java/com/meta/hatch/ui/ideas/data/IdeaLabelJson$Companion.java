/*
 * Companion for IdeaLabelJson; serializer() always returns the single shared
 * IdeaLabelJsonSerializer.INSTANCE, never a new one.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaLabelJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaLabelJson$Companion {
    public IdeaLabelJson$Companion() {
    }

    public IdeaLabelJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaLabelJsonSerializer.INSTANCE;
    }
}
