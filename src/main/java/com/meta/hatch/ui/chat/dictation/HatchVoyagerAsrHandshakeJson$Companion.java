/*
 * Gives HatchVoyagerAsrHandshakeJson its serializer: serializer() returns the single shared
 * HatchVoyagerAsrHandshakeJsonSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.HatchVoyagerAsrHandshakeJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrHandshakeJson$Companion {
    public HatchVoyagerAsrHandshakeJson$Companion() {}

    public final KSerializer serializer() {
        return HatchVoyagerAsrHandshakeJsonSerializer.INSTANCE;
    }

    public HatchVoyagerAsrHandshakeJson$Companion(int i) {}
}
