/*
 * Gives HatchVoyagerAsrMessageJson its serializer: serializer() returns the single shared
 * HatchVoyagerAsrMessageJsonSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.HatchVoyagerAsrMessageJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrMessageJson$Companion {
    public HatchVoyagerAsrMessageJson$Companion() {}

    public final KSerializer serializer() {
        return HatchVoyagerAsrMessageJsonSerializer.INSTANCE;
    }

    public HatchVoyagerAsrMessageJson$Companion(int i) {}
}
