/*
 * Returns the serializer for FOAMusicPickerVisibility; the int constructor is the one the static
 * Companion field uses.
 */
package com.meta.foa.signalprocessing;

import app.messaging.MusicPickerVisibilitySerializer;
import kotlinx.serialization.KSerializer;

public final class FOAMusicPickerVisibility$Companion {
    public FOAMusicPickerVisibility$Companion() {
    }

    public final KSerializer serializer() {
        return MusicPickerVisibilitySerializer.INSTANCE;
    }

    public FOAMusicPickerVisibility$Companion(int unused) {
    }
}
