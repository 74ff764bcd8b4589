/*
 * Holds an optional sticker text and a URL. Both fields take part in equality and hashing, and
 * writeToParcel encodes them for Android parcels, marking whether the text is present before
 * writing it.
 */
package com.facebook.inspiration.model.movableoverlay;

import app.messaging.ArgChecks;
import app.messaging.ParcelableCreatorFactory;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Model class that holds WhatsApp related information for a sticker.
 */
@JsonSerialize(using = InspirationWhatsappInfo$Serializer.class)
@JsonDeserialize(using = InspirationWhatsappInfo$Deserializer.class)
public final class InspirationWhatsappInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = ParcelableCreatorFactory.create(66);

    public String stickerText;

    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspirationWhatsappInfo)) {
            return false;
        }
        return Preconditions2.areEqual(this.stickerText, ((InspirationWhatsappInfo) other).stickerText) && Preconditions2.areEqual(this.url, ((InspirationWhatsappInfo) other).url);
    }

    @Override
    public int hashCode() {
        // Combines the URL with the hash of stickerText, the same two fields equals compares, so
        // equal objects hash alike.
        return ArgChecks.combineHash(this.url, ArgChecks.hashOf(this.stickerText));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions2.requireValidFlags(out, flags & 0);
        // A 0 or 1 marker precedes the text so the reader knows whether a string follows. The url
        // is written afterwards with no marker.
        if (this.stickerText == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.stickerText);
        }
        out.writeString(this.url);
    }
}
