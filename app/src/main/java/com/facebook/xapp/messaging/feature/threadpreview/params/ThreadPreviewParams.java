/*
 * A Parcelable value object that carries the thread key, list position, header flag and optional
 * logger entry point for a thread preview, with field-by-field equality and hashing. writeToParcel
 * fixes a byte order that the CREATOR must read back in the same sequence. Every field that feeds
 * hashCode is also compared in equals.
 */
package com.facebook.xapp.messaging.feature.threadpreview.params;

import app.messaging.Preconditions2;
import app.messaging.StringConcat;
import app.messaging.StringFormatter3;
import app.messaging.ParcelUtils;
import app.messaging.LoggerEntryPoint;
import app.messaging.MetadataKey;
import app.messaging.BooleanHashHelper;
import app.messaging.ThreadViewParamsCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadPreviewParams extends DataClassSuper implements Parcelable, ThreadInitParamsMetadata {
    public static final Parcelable.Creator CREATOR = new ThreadViewParamsCreator(35);
    public static final MetadataKey descriptor = new MetadataKey(ThreadPreviewParams.class, null);

    /**
     * Nullable; writeToParcel writes a presence flag before it, and equals compares it by identity
     * (==), not with equals.
     */
    public final LoggerEntryPoint metadata;

    public final String threadKey;
    public final int position;
    public final boolean showHeader;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ThreadPreviewParams)) {
            return false;
        }

        ThreadPreviewParams otherParams = (ThreadPreviewParams)other;
        // The two primitives are compared first, so unequal showHeader or position values return
        // false before the threadKey comparison runs.
        boolean equals = this.showHeader == otherParams.showHeader && 
        this.position == otherParams.position && 
        Preconditions2.areEqual(this.threadKey, otherParams.threadKey) && 
        this.metadata == otherParams.metadata;

        if (!equals) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The header flag and the position are summed before the single *31, so, for example, flag
        // hash 1 with position 2 gives the same starting value, 93, as flag hash 0 with position
        // 3.
        int result = (BooleanHashHelper.hashBoolean(this.showHeader) + this.position) * 31;
        result = StringConcat.hashStringWithSeed(this.threadKey, result);
        result += StringFormatter3.hashOfObject(this.metadata);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions2.requireNonNullAt(dest, 0);
        // Wire order is showHeader as an int, position, threadKey, then the metadata flag and
        // value; this differs from the constructor's argument order.
        dest.writeInt(this.showHeader ? 1 : 0);
        dest.writeInt(this.position);
        dest.writeString(this.threadKey);
        LoggerEntryPoint metadata = this.metadata;
        // Flag 0 alone stands for a null metadata and is followed by nothing; flag 1 is followed
        // by the enum value.
        if (metadata == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            ParcelUtils.writeEnum(dest, metadata);
        }
    }

    /**
     * threadKey is checked with Preconditions2.requireNonNullString before any field is set;
     * metadata goes unchecked and may be null.
     */
    public ThreadPreviewParams(LoggerEntryPoint metadata, String threadKey, int position, boolean showHeader) {
        super(0);
        Preconditions2.requireNonNullString(threadKey);
        this.showHeader = showHeader;
        this.position = position;
        this.threadKey = threadKey;
        this.metadata = metadata;
    }
}
