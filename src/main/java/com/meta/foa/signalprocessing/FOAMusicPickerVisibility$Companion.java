/*
 * Returns the serializer for FOAMusicPickerVisibility; the int constructor is the one the static
 * Companion field uses.
 */
package com.meta.foa.signalprocessing;

import app.messaging.MusicPickerVisibilitySerializer;
import app.messaging.SpecValue;

public final class FOAMusicPickerVisibility$Companion {
    public FOAMusicPickerVisibility$Companion() {
    }

    public final SpecValue serializer() {
        return MusicPickerVisibilitySerializer.INSTANCE;
    }

    public FOAMusicPickerVisibility$Companion(int unused) {
    }
}
