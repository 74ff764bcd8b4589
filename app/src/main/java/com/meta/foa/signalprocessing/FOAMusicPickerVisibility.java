/*
 * Serializable pair of a browse session id and whether the music picker is visible for it, with
 * value equality over both fields. The fields are mutable and both feed equals and hashCode, so
 * changing one while the object sits in a hash-based collection breaks lookups for it.
 */
package com.meta.foa.signalprocessing;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineErrors;
import app.messaging.Preconditions2;
import app.messaging.StringUtils2;

import kotlinx.serialization.Serializable;

/**
 * Tracks music picker UI visibility state for a browse session.
 */
@Serializable
public final class FOAMusicPickerVisibility {

    public static final FOAMusicPickerVisibility$Companion Companion = new FOAMusicPickerVisibility$Companion(0);

    public String browseSessionId;
    public boolean isVisible;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FOAMusicPickerVisibility)) {
            return false;
        }
        FOAMusicPickerVisibility other = (FOAMusicPickerVisibility) obj;
        // Two values are equal only when both the session id and the visibility flag match.
        return Preconditions2.areEqual(this.browseSessionId, other.browseSessionId) && this.isVisible == other.isVisible;
    }

    @Override
    public int hashCode() {
        int result = CoroutineErrors.nullableHashCode(this.browseSessionId);
        // Combines the session id hash with the flag, covering the same two fields that equals
        // compares.
        return BooleanHashHelper.combine(this.isVisible, result);
    }

    @Override
    public String toString() {
        return StringUtils2.concatStringsBoolean("FOAMusicPickerVisibility(browseSessionId=", this.browseSessionId, ", isVisible=", ")", this.isVisible);
    }
}
