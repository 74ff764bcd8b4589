/*
 * A serializable wrapper around a single frame string, equal to another only when both frames
 * match under a null-aware comparison.
 */
package com.meta.hatch.ui.library.spaces.preload;

import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SavedSpaceFrameJson extends DataClassSuper {
    public static final SavedSpaceFrameJson$Companion Companion = new SavedSpaceFrameJson$Companion(0);
    public String frame;

    public SavedSpaceFrameJson() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SavedSpaceFrameJson) && Preconditions2.areEqual(this.frame, ((SavedSpaceFrameJson) obj).frame);
        }
        return true;
    }

    /**
     * Uses the string's own hash, so wrappers with equal frames hash alike.
     */
    public int hashCode() {
        return this.frame.hashCode();
    }
}
