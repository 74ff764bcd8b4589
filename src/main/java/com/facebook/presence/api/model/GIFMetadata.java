/*
 * Immutable GIF description holding a non-null URI and integer width and height. It can travel as
 * a Parcelable, through kotlinx.serialization via GifMetadataSerializer, or as a plain map from
 * toMap. equals and hashCode use the same three fields, and writeToParcel writes them in the order
 * uri, width, height.
 */
package com.facebook.presence.api.model;

import app.messaging.AnimationUtils2;

import app.messaging.ParcelCreator;
import app.messaging.GifMetadataSerializer;
import app.messaging.Preconditions2;
import app.messaging.Pair2;
import app.messaging.StringResources;
import app.messaging.CoroutineErrors;
import app.messaging.MapFactory2;
import app.messaging.AtomicFlags;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable(with = GifMetadataSerializer.class)
public final class GIFMetadata extends DataClassSuper implements Parcelable {
    public static final GIFMetadata$Companion Companion = new GIFMetadata$Companion(0);
    public static final Parcelable.Creator CREATOR = new ParcelCreator(71);
    public final int height;
    public final Uri uri;
    public final int width;

    public GIFMetadata(Uri uri2, int i, int i2) {
        super(0);
        Preconditions2.checkNotNullParameter(uri2);
        this.uri = uri2;
        this.width = i;
        this.height = i2;
    }

    /**
     * Builds a three-entry map: the URI as a string, plus width and height boxed as Long values,
     * each under a key looked up from StringResources.
     */
    public final Map toMap() {
        Pair2 c = Pair2.of(StringResources.getString(673), this.uri.toString());
        Long l = CoroutineErrors.boxLong(this.width);
        Pair2 c2 = Pair2.of(StringResources.getString(316), l);
        Long l2 = CoroutineErrors.boxLong(this.height);
        return MapFactory2.toMap(AnimationUtils2.mapOf(StringResources.getString(315), l2, c, c2));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GIFMetadata)) {
            return false;
        }
        GIFMetadata gIFMetadata = (GIFMetadata) obj;
        // URIs are compared with Preconditions2.areEqual, so two instances are equal only when
        // URI, width and height all match.
        if (!Preconditions2.areEqual(this.uri, gIFMetadata.uri) || this.width != gIFMetadata.width || this.height != gIFMetadata.height) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a URI hash of 10, width 2 and height 3 this yields (2 + 10) * 31 + 3 = 375; the
        // final * 1 leaves the value unchanged.
        return (((this.width + CoroutineErrors.hashCode(this.uri)) * 31) + this.height) * 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions2.checkNotNullParameter(parcel);
        parcel.writeParcelable(this.uri, i);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }
}
