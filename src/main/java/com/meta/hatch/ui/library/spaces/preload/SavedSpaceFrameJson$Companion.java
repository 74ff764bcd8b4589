/*
 * Companion that gives callers the shared SavedSpaceFrameJsonSerializer instance; the int
 * constructor ignores its argument.
 */
package com.meta.hatch.ui.library.spaces.preload;

import app.messaging.SavedSpaceFrameJsonSerializer;
import app.messaging.Serializer;

public final class SavedSpaceFrameJson$Companion {
    public SavedSpaceFrameJson$Companion() {
    }

    public final Serializer serializer() {
        return SavedSpaceFrameJsonSerializer.INSTANCE;
    }

    public SavedSpaceFrameJson$Companion(int i) {
    }
}
