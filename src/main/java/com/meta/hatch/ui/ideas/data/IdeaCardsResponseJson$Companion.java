/*
 * Companion for IdeaCardsResponseJson; serializer() always hands back the single shared
 * ResponseJsonSerializer.instance rather than a new object.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.ModelSerializer;
import app.messaging.ResponseJsonSerializer;

public final class IdeaCardsResponseJson$Companion {
    public IdeaCardsResponseJson$Companion() {
    }

    public IdeaCardsResponseJson$Companion(int i) {
        this();
    }

    public final ModelSerializer serializer() {
        return ResponseJsonSerializer.instance;
    }
}
