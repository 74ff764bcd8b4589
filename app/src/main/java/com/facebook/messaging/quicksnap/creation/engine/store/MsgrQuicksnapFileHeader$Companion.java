/*
 * Companion holder for MsgrQuicksnapFileHeader whose serializer() hands out the shared
 * MsgrQuicksnapFileHeaderSerializer instance for kotlinx.serialization; the int constructor only
 * delegates to the no-arg one.
 */
package com.facebook.messaging.quicksnap.creation.engine.store;

import app.messaging.MsgrQuicksnapFileHeaderSerializer;
import kotlinx.serialization.KSerializer;

public final class MsgrQuicksnapFileHeader$Companion {
    public MsgrQuicksnapFileHeader$Companion() {
    }

    public MsgrQuicksnapFileHeader$Companion(int i) {
        this();
    }

    public final KSerializer serializer() {
        return MsgrQuicksnapFileHeaderSerializer.INSTANCE;
    }
}
