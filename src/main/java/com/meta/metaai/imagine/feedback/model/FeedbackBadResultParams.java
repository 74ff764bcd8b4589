/*
 * Parcelable argument bundle that carries a generated media item, its aspect ratio, the source it
 * came from and whether dark mode is forced. The constructor null-checks media and source before
 * storing them, and all four fields are final, so an instance does not change once built. equals,
 * hashCode and toString all use the same four fields. writeToParcel flattens them for transfer,
 * and CREATOR comes from a shared factory.
 */
package com.meta.metaai.imagine.feedback.model;

import app.messaging.ContainerArgs;
import app.messaging.MultiTypeParcelCreator2;
import app.messaging.Preconditions2;
import app.messaging.StringTable10;
import app.messaging.CollectionFactory;
import app.messaging.StringFormatter3;
import app.messaging.CoroutineUtils;
import app.messaging.MiscUtils;
import app.messaging.BooleanHashHelper;
import app.messaging.ContinuationHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.meta.metaai.imagine.model.ImagineSource;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

public final class FeedbackBadResultParams implements Parcelable, ContainerArgs {
    /**
     * Built by a shared factory instead of a nested Creator class.
     */
    public static final Parcelable.Creator CREATOR = MultiTypeParcelCreator2.forKind(69);
    public final float aspectRatio;
    public final boolean isDarkModeForced;
    public final ImagineGeneratedMedia media;
    public final ImagineSource source;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public FeedbackBadResultParams(ImagineSource imagineSource, ImagineGeneratedMedia imagineGeneratedMedia, float f, boolean z) {
        Preconditions2.checkNotNull(imagineGeneratedMedia);
        Preconditions2.checkNotNullValue(imagineSource);
        this.media = imagineGeneratedMedia;
        this.aspectRatio = f;
        this.source = imagineSource;
        this.isDarkModeForced = z;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds media, then aspectRatio, then source, then isDarkModeForced into one hash, each
        // step taking the previous value, so the hash draws on exactly the fields that equals
        // compares.
        int hashCode = MiscUtils.combineFloatHash(CoroutineUtils.hashOf(this.media), this.aspectRatio);
        int combined = StringFormatter3.hashWithObject(this.source, hashCode);
        return BooleanHashHelper.hashWithBoolean(this.isDarkModeForced, combined);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FeedbackBadResultParams)) {
                return false;
            }
            FeedbackBadResultParams feedbackBadResultParams = (FeedbackBadResultParams) obj;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f. source is compared by reference, not with equals().
            if (!this.media.equals(feedbackBadResultParams.media) || Float.compare(this.aspectRatio, feedbackBadResultParams.aspectRatio) != 0 || this.source != feedbackBadResultParams.source || this.isDarkModeForced != feedbackBadResultParams.isDarkModeForced) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        ImagineGeneratedMedia imagineGeneratedMedia = this.media;
        float f = this.aspectRatio;
        ImagineSource imagineSource = this.source;
        boolean z = this.isDarkModeForced;
        StringBuilder builder = CollectionFactory.builderWith(imagineGeneratedMedia, "FeedbackBadResultParams(media=");
        builder.append(", aspectRatio=");
        builder.append(f);
        builder.append(StringTable10.get(80));
        builder.append(imagineSource);
        return ContinuationHelper.toStringWithBoolean(", isDarkModeForced=", builder, z);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNull(parcel);
        // This order is the wire format: media, aspectRatio, source, then the flag. Whatever reads
        // the parcel must consume the fields in exactly this order. The flags i are passed on to
        // the nested parcelables.
        parcel.writeParcelable(this.media, i);
        parcel.writeFloat(this.aspectRatio);
        parcel.writeParcelable(this.source, i);
        // The flag is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.isDarkModeForced ? 1 : 0);
    }
}
