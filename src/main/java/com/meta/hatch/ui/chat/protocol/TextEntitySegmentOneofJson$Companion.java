/*
 * Companion whose serializer() returns the single TextEntitySegmentOneofJsonSerializer instance;
 * the int constructor does nothing beyond the no-argument one.
 */
package com.meta.hatch.ui.chat.protocol;

import kotlinx.serialization.KSerializer;
import app.messaging.TextEntitySegmentOneofJsonSerializer;

public final class TextEntitySegmentOneofJson$Companion {
    public TextEntitySegmentOneofJson$Companion() {
    }

    public TextEntitySegmentOneofJson$Companion(int i) {
    }

    public final KSerializer serializer() {
        return TextEntitySegmentOneofJsonSerializer.INSTANCE;
    }
}
