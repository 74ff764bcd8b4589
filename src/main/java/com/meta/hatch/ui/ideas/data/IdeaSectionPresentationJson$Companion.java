/*
 * Companion for IdeaSectionPresentationJson; serializer() always hands out the single shared
 * IdeaSectionPresentationJsonSerializer.INSTANCE rather than building a fresh serializer per call.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.IdeaSectionPresentationJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class IdeaSectionPresentationJson$Companion {
    public IdeaSectionPresentationJson$Companion() {
    }

    public IdeaSectionPresentationJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return IdeaSectionPresentationJsonSerializer.INSTANCE;
    }
}
