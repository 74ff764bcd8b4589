/*
 * Returns the generated serializer for FOAStoryVideoMusic.
 */
package com.meta.foa.signalprocessing;

import app.messaging.SpecValue;
import app.messaging.StoryVideoMusicSerializer;

public final class FOAStoryVideoMusic$Companion {
    public FOAStoryVideoMusic$Companion() {
    }

    public final SpecValue serializer() {
        return StoryVideoMusicSerializer.INSTANCE;
    }

    public FOAStoryVideoMusic$Companion(int unused) {
    }
}
