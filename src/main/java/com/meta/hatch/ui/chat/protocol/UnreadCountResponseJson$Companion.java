/*
 * Companion whose serializer() returns the single UnreadCountResponseJsonSerializer instance; the
 * int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.UnreadCountResponseJsonSerializer;

public final class UnreadCountResponseJson$Companion {
    public UnreadCountResponseJson$Companion() {
    }

    public UnreadCountResponseJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return UnreadCountResponseJsonSerializer.INSTANCE;
    }
}
