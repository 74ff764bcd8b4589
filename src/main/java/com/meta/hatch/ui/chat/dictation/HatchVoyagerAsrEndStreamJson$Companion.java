/*
 * Gives HatchVoyagerAsrEndStreamJson its serializer: serializer() returns the single shared
 * HatchVoyagerAsrEndStreamJsonSerializer.INSTANCE on every call, building nothing new.
 */
package com.meta.hatch.ui.chat.dictation;

import app.messaging.HatchVoyagerAsrEndStreamJsonSerializer;
import app.messaging.Serializer;

public final class HatchVoyagerAsrEndStreamJson$Companion {
    public HatchVoyagerAsrEndStreamJson$Companion() {}

    public final Serializer serializer() {
        return HatchVoyagerAsrEndStreamJsonSerializer.INSTANCE;
    }

    public HatchVoyagerAsrEndStreamJson$Companion(int i) {}
}
