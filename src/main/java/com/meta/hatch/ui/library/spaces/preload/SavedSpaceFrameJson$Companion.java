/*
 * Companion that gives callers the shared SavedSpaceFrameJsonSerializer instance; the int
 * constructor ignores its argument.
 */
package com.meta.hatch.ui.library.spaces.preload;

import app.messaging.SavedSpaceFrameJsonSerializer;
import kotlinx.serialization.KSerializer;

public final class SavedSpaceFrameJson$Companion {
    public SavedSpaceFrameJson$Companion() {
    }

    public final KSerializer serializer() {
        return SavedSpaceFrameJsonSerializer.INSTANCE;
    }

    public SavedSpaceFrameJson$Companion(int i) {
    }
}
