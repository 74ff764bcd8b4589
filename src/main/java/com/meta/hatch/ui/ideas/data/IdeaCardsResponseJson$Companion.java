/*
 * Companion for IdeaCardsResponseJson; serializer() always hands back the single shared
 * ResponseJsonSerializer.instance rather than a new object.
 */
package com.meta.hatch.ui.ideas.data;

import kotlinx.serialization.KSerializer;
import app.messaging.ResponseJsonSerializer;

public final class IdeaCardsResponseJson$Companion {
    public IdeaCardsResponseJson$Companion() {
    }

    public IdeaCardsResponseJson$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return ResponseJsonSerializer.instance;
    }
}
