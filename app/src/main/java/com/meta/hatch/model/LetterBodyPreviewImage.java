package com.meta.hatch.model;

import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

/**
 * A letter's body preview shown as an image: its data (the image's path). A fresh instance has no
 * data.
 */
@Serializable
public final class LetterBodyPreviewImage extends DataClassSuper {
    public LetterBodyPreviewImageData data;

    public LetterBodyPreviewImage() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterBodyPreviewImage)) {
            return false;
        }
        return Preconditions2.areEqual(this.data, ((LetterBodyPreviewImage) obj).data);
    }

    @Override
    public int hashCode() {
        return MiscUtils.hashCodeOrZero(this.data);
    }
}
