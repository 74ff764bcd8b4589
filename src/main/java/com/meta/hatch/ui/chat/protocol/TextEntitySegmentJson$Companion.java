/*
 * Companion whose serializer() returns the single TextEntitySegmentJsonSerializer instance; the
 * int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.TextEntitySegmentJsonSerializer;

public final class TextEntitySegmentJson$Companion {
    public TextEntitySegmentJson$Companion() {
    }

    public TextEntitySegmentJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return TextEntitySegmentJsonSerializer.INSTANCE;
    }
}
