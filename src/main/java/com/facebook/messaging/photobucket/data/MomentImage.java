/*
 * Parcelable value type for one image or video in a moment, holding its URIs, MIME type, alt text,
 * source id, pixel size and video flag. Equality and hashing cover all nine fields, and
 * writeToParcel writes them in the same field order.
 */
package com.facebook.messaging.photobucket.data;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.IndexedParcelCreator;
import app.messaging.MessagingHelpers2;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MomentImage extends DataClassSuper implements Parcelable {
    /**
     * Creator built from a fixed index; whatever reads the parcel has to take fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(92);
    public final String altText;
    public final int height;
    public final boolean isVideo;
    public final String mimeType;
    public final String previewUri;
    public final String sourceId;
    public final String thumbnailUri;
    public final String uri;
    public final int width;

    public MomentImage(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2, boolean z) {
        super(0);
        // Only uri goes through a null check, so the other five strings may be null, and equals
        // and hashCode must tolerate that.
        Preconditions2.checkFirstArgNotNull(str);
        this.uri = str;
        this.previewUri = str2;
        this.mimeType = str3;
        this.altText = str4;
        this.thumbnailUri = str5;
        this.sourceId = str6;
        this.width = i;
        this.height = i2;
        this.isVideo = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        MomentImage momentImage;
        if (this != obj) {
            // Identity returns true at once; otherwise every field must match, with the strings
            // compared through Preconditions2.areEqual and the ints and boolean compared directly.
            if (!(obj instanceof MomentImage) || !Preconditions2.areEqual(this.uri, (momentImage = (MomentImage) obj).uri) || !Preconditions2.areEqual(this.previewUri, momentImage.previewUri) || !Preconditions2.areEqual(this.mimeType, momentImage.mimeType) || !Preconditions2.areEqual(this.altText, momentImage.altText) || !Preconditions2.areEqual(this.thumbnailUri, momentImage.thumbnailUri) || !Preconditions2.areEqual(this.sourceId, momentImage.sourceId) || this.width != momentImage.width || this.height != momentImage.height || this.isVideo != momentImage.isVideo) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash to the running value and then multiplies by 31, so
        // the same value in a different field changes the result. For example, swapping width 2
        // with height 3 gives a different hash.
        int hash = (((((((((((((CoroutineUtils.seedHash(this.uri) + MiscUtils.hashCodeOrZero(this.previewUri)) * 31) + MiscUtils.hashCodeOrZero(this.mimeType)) * 31) + MiscUtils.hashCodeOrZero(this.altText)) * 31) + MiscUtils.hashCodeOrZero(this.thumbnailUri)) * 31) + MessagingHelpers2.safeHash(this.sourceId)) * 31) + this.width) * 31) + this.height) * 31;
        // isVideo is folded in last, after the trailing multiply by 31 on the line above.
        return BooleanHashHelper.addBooleanHash(this.isVideo, hash);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Preconditions2.checkFirstArgNotNull(out);
        // Parcel layout: six strings, then width, height, and isVideo encoded as int 1 or 0.
        out.writeString(this.uri);
        out.writeString(this.previewUri);
        out.writeString(this.mimeType);
        out.writeString(this.altText);
        out.writeString(this.thumbnailUri);
        out.writeString(this.sourceId);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeInt(this.isVideo ? 1 : 0);
    }
}
