/*
 * Companion for IdeaSectionJson whose serializer() always returns the shared
 * IdeaSectionJsonSerializer.INSTANCE, one object for every caller.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaSectionJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaSectionJson$Companion {
    public IdeaSectionJson$Companion() {
    }

    public IdeaSectionJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaSectionJsonSerializer.INSTANCE;
    }
}
