/*
 * A focus point whose x and y are boxed Floats, where null means the coordinate is absent.
 * Equality, hashing and parcelling treat each coordinate on its own, and the parcel form marks
 * presence per coordinate so that null can be told apart from 0f.
 */
package com.facebook.composer.focuspoint.model;

import app.messaging.ArgChecks;
import app.messaging.ParcelCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Focus point with optional x and y coordinates.
 */
@JsonSerialize(using = ComposerFocusPoint$Serializer.class)
@JsonDeserialize(using = ComposerFocusPoint$Deserializer.class)
public final class ComposerFocusPoint implements Parcelable {

    public Float focusX;
    public Float focusY;

    public static final Parcelable.Creator<ComposerFocusPoint> CREATOR = ParcelCreatorFactory.create(10);
    
    public ComposerFocusPoint() {
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof ComposerFocusPoint)) {
            return false;
        } else if (!Preconditions2.areEqualFloats(this.focusX, ((ComposerFocusPoint)that).focusX)) {
            return false;
        } else if (!Preconditions2.areEqualFloats(this.focusY, ((ComposerFocusPoint)that).focusY)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int head = ArgChecks.hashOf(this.focusX);
        // Folds the x hash into the y hash so both coordinates feed the result, matching the two
        // checks in equals.
        return ArgChecks.hashCombine(focusY, head);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.checkParcel(dest, 0);
        // Each coordinate is an int flag, 0 for null, or 1 followed by the float; for example x =
        // 0.5 and y = null writes 1, 0.5f, 0.
        if (this.focusX == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(this.focusX);
        }
        if (this.focusY == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeFloat(this.focusY);
        }
    }
}
