/*
 * Companion for IdeaLabelJson; serializer() always returns the single shared
 * IdeaLabelJsonSerializer.INSTANCE, never a new one.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaLabelJsonSerializer;
import app.messaging.ModelSerializer;

public final class IdeaLabelJson$Companion {
    public IdeaLabelJson$Companion() {
    }

    public IdeaLabelJson$Companion(int i) {
        this();
    }

    public final ModelSerializer serializer() {
        return IdeaLabelJsonSerializer.INSTANCE;
    }
}
