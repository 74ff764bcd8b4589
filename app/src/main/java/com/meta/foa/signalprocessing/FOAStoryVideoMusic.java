/*
 * Serializable link between a story video id and the music id used with it, compared and hashed on
 * both ids.
 */
package com.meta.foa.signalprocessing;

import app.messaging.CoroutineErrors;
import app.messaging.DrawableFactory;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.StringTable13;

import kotlinx.serialization.Serializable;

@Serializable
public final class FOAStoryVideoMusic {

    public static final FOAStoryVideoMusic$Companion Companion = new FOAStoryVideoMusic$Companion(0);

    public String musicId;
    public String videoId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FOAStoryVideoMusic)) {
            return false;
        }
        FOAStoryVideoMusic other = (FOAStoryVideoMusic) obj;
        // Equal only when both the video id and the music id match; the order of the two checks
        // does not change the result.
        return Preconditions2.areEqual(this.videoId, other.videoId) && Preconditions2.areEqual(this.musicId, other.musicId);
    }

    @Override
    public int hashCode() {
        int result = CoroutineErrors.nullableHashCode(this.videoId);
        // Sum of both id hashes, covering the same fields that equals compares.
        return result + MiscUtils.hashCodeOrZero(this.musicId);
    }

    @Override
    public String toString() {
        String str = this.videoId;
        String str2 = this.musicId;
        // Prints the videoId first and then the musicId, the reverse of the order the fields are
        // declared in.
        return DrawableFactory.concatStrings("FOAStoryVideoMusic(videoId=", str, StringTable13.getStringByIndex(669), str2);
    }
}
