/*
 * Companion for IdeaItemContentJson whose serializer() always returns the shared
 * IdeaItemContentJsonSerializer.INSTANCE, so all callers use one serializer object.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaItemContentJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaItemContentJson$Companion {
    public IdeaItemContentJson$Companion() {
    }

    public IdeaItemContentJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaItemContentJsonSerializer.INSTANCE;
    }
}
