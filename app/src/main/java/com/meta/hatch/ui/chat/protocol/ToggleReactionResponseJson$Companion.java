/*
 * Companion whose serializer() returns the single ToggleReactionResponseJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.ToggleReactionResponseJsonSerializer;

public final class ToggleReactionResponseJson$Companion {
    public ToggleReactionResponseJson$Companion() {
    }

    public ToggleReactionResponseJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ToggleReactionResponseJsonSerializer.INSTANCE;
    }
}
