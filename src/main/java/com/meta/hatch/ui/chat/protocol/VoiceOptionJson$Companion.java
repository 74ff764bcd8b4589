/*
 * Companion whose serializer() returns the single VoiceOptionJsonSerializer instance; both
 * constructors are empty.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.VoiceOptionJsonSerializer;

public final class VoiceOptionJson$Companion {
    public VoiceOptionJson$Companion() {
    }

    public VoiceOptionJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return VoiceOptionJsonSerializer.INSTANCE;
    }
}
