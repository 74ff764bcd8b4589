package com.meta.hatch.model;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

/**
 * The image of a letter's body preview: the path of the image file. A fresh instance has no path.
 */
@Serializable
public final class LetterBodyPreviewImageData extends DataClassSuper {
    public String path;

    public LetterBodyPreviewImageData() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterBodyPreviewImageData)) {
            return false;
        }
        return Preconditions2.areEqual(this.path, ((LetterBodyPreviewImageData) obj).path);
    }

    @Override
    public int hashCode() {
        return MiscUtils.hashCodeOrZero(this.path);
    }
}
