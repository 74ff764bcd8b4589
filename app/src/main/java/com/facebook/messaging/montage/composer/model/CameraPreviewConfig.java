/*
 * Wraps an optional aspect ratio as a Parcelable value. Equality and hashing depend only on that
 * one Float.
 */
package com.facebook.messaging.montage.composer.model;

import X.CameraPreviewConfigCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class CameraPreviewConfig extends DataClassSuper implements Parcelable {

    public static final Parcelable.Creator CREATOR = new CameraPreviewConfigCreator(34);
    public Float aspectRatio;

    public CameraPreviewConfig() {
        super(0);
        this.aspectRatio = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its argument, and aspectRatio keeps the Java default of null.
     */
    public CameraPreviewConfig(int i) {
        super(0);
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CameraPreviewConfig) && Preconditions2.areEqual(this.aspectRatio, ((CameraPreviewConfig) obj).aspectRatio);
        } else {
            return true;
        }
    }

    public int hashCode() {
        Float f = this.aspectRatio;
        // A null ratio hashes to 0, and any other ratio uses Float.hashCode.
        return f == null ? 0 : f.hashCode();
    }

    public final void writeToParcel(Parcel out, int i) {
        // Presence flag, then the value when there is one.
        Float f = this.aspectRatio;
        // For example, a ratio of 1.5f writes the int 1 and then the float 1.5f, while null writes
        // only the int 0.
        if (f == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeFloat(f.floatValue());
    }
}
