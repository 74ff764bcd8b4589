/*
 * Describes an image-to-video conversion as a duration in milliseconds, a frame rate and a media
 * URI. It is parcelable and maps to JSON through its paired serializer and deserializer.
 */
package com.facebook.inspiration.imagetovideo.model;

import app.messaging.AppHelpers;
import app.messaging.ParcelCreator5;
import app.messaging.ParcelHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import kotlin.jvm.internal.Intrinsics;

@JsonDeserialize(using = VideoConversionConfiguration$Deserializer.class)
@JsonSerialize(using = VideoConversionConfiguration$Serializer.class)
public final class VideoConversionConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelCreator5.of(14);

    public int durationMs;
    public int frameRate;
    public String mediaUri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoConversionConfiguration) {
                VideoConversionConfiguration configuration = (VideoConversionConfiguration) obj;
                return durationMs == configuration.durationMs && frameRate == configuration.frameRate &&
                    Intrinsics.areEqual(mediaUri, configuration.mediaUri);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The seed combines the two ints before mediaUri is folded in. For durationMs 1000 and
        // frameRate 30 it is (1000 + 31) * 31 + 30 = 31991; large values wrap in int arithmetic,
        // which only changes the hash.
        return AppHelpers.hashWithSeed(
            mediaUri,
            (durationMs + 31) * 31 + frameRate
            );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(durationMs);
        parcel.writeInt(frameRate);
        String uri = mediaUri;
        // A null uri is encoded as a lone 0 int with nothing after it, so the reader must check
        // that marker before reading a string.
        if (uri == null) {
            parcel.writeInt(0);
            return;
        }
        ParcelHelpers.writeNonNullString(parcel, uri);
    }
}
