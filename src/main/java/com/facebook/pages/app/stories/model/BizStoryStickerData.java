/*
 * Wraps the list of static stickers for a story and is the sticker payload carried by
 * BizStoryEditingData. It converts to and from JSON through its paired serializer and
 * deserializer. It goes into a Parcel as the list size followed by each sticker, and equality and
 * hashing depend only on that list.
 */
package com.facebook.pages.app.stories.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreator3;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * The static stickers of a story
 */
@JsonDeserialize(using = BizStoryStickerData$Deserializer.class)
@JsonSerialize(using = BizStoryStickerData$Serializer.class)
public final class BizStoryStickerData implements Parcelable {

    /**
     * The creator behind this key must read the list in the same size-then-elements form that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<BizStoryStickerData> CREATOR = ParcelCreator3.forType(52);

    /**
     * Non-null after JSON deserialization; an absent field gives an empty list.
     */
    public ImmutableList<BizStoryStaticStickerData> staticStickerDataList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BizStoryStickerData)) {
            return false;
        }
        BizStoryStickerData other = (BizStoryStickerData)o;
        if (!Preconditions2.areEqual(staticStickerDataList, other.staticStickerDataList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only one field exists, so the hash is just the list's hash, consistent with equals.
        return ArgChecks.hashOne(staticStickerDataList);
    }

    @Override
    public void writeToParcel(Parcel p ,int flags) {
        // Each sticker goes through writeParcelable, so its class name comes before its own id and
        // asset list.
        Iterator<BizStoryStaticStickerData> iterator1 = MessagingUtils2.writeCollectionSizeAndIterate(p, staticStickerDataList);
        while (iterator1.hasNext()) {
            p.writeParcelable(iterator1.next(), flags);
        }
    }
}
