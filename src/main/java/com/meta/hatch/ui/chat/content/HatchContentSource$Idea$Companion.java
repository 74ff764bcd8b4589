/*
 * Supplies the Idea case's serializer: serializer() always returns the shared
 * HatchContentIdeaSerializer.INSTANCE, which the sealed HatchContentSource serializer also uses.
 */
package com.meta.hatch.ui.chat.content;

import app.messaging.HatchContentIdeaSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchContentSource$Idea$Companion {
    public HatchContentSource$Idea$Companion() {}

    public final KSerializer serializer() {
        return HatchContentIdeaSerializer.INSTANCE;
    }

    public HatchContentSource$Idea$Companion(int i) {}
}
