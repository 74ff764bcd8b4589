/*
 * Returns the generated serializer for FOAStoryVideoMusic.
 */
package com.meta.foa.signalprocessing;

import app.messaging.StoryVideoMusicSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Holds no state; serializer() returns the shared StoryVideoMusicSerializer.INSTANCE, so every
 * call yields the same object.
 */
public final class FOAStoryVideoMusic$Companion {
    public FOAStoryVideoMusic$Companion() {
    }

    public final KSerializer serializer() {
        return StoryVideoMusicSerializer.INSTANCE;
    }

    /**
     * Ignores its int argument and behaves the same as the no-argument constructor.
     */
    public FOAStoryVideoMusic$Companion(int unused) {
    }
}
