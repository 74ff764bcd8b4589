/*
 * Companion whose serializer() returns the single ToggleReactionRequestJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.ToggleReactionRequestJsonSerializer;

public final class ToggleReactionRequestJson$Companion {
    public ToggleReactionRequestJson$Companion() {
    }

    public ToggleReactionRequestJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return ToggleReactionRequestJsonSerializer.INSTANCE;
    }
}
