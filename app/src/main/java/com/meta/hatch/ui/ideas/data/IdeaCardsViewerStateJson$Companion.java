/*
 * Companion for IdeaCardsViewerStateJson whose serializer() always returns the one shared
 * ViewerStateJsonSerializer.instance, never a freshly built serializer.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.KSerializer;
import app.messaging.ViewerStateJsonSerializer;

public final class IdeaCardsViewerStateJson$Companion {
    public IdeaCardsViewerStateJson$Companion() {
    }

    public IdeaCardsViewerStateJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ViewerStateJsonSerializer.instance;
    }
}
