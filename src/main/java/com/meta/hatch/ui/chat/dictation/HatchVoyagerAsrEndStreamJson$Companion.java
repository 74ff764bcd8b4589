/*
 * Gives HatchVoyagerAsrEndStreamJson its serializer: serializer() returns the single shared
 * HatchVoyagerAsrEndStreamJsonSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.HatchVoyagerAsrEndStreamJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class HatchVoyagerAsrEndStreamJson$Companion {
    public HatchVoyagerAsrEndStreamJson$Companion() {}

    public final KSerializer serializer() {
        return HatchVoyagerAsrEndStreamJsonSerializer.INSTANCE;
    }

    public HatchVoyagerAsrEndStreamJson$Companion(int i) {}
}
