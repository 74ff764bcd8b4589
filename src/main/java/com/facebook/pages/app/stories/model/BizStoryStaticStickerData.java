/*
 * Describes one static sticker: an id plus the list of sticker assets that can be placed on a
 * story. BizStoryStickerData holds a list of these, and each one holds BizStoryStickerAssetData
 * entries, so both JSON and parceling recurse down that chain. JSON goes through the paired
 * serializer and deserializer, and binary transport through Parcel.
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
 * @see BizStoryStickerData
 */
@JsonDeserialize(using = BizStoryStaticStickerData$Deserializer.class)
@JsonSerialize(using = BizStoryStaticStickerData$Serializer.class)
public final class BizStoryStaticStickerData implements Parcelable {

    /**
     * The shared creator behind this key must read the id string and then the asset list, in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BizStoryStaticStickerData> CREATOR = ParcelCreator3.forType(51);

    /**
     * Non-null after JSON deserialization, which defaults it to an empty string.
     */
    public String id;

    /**
     * Non-null after JSON deserialization; an absent sticker_assets field gives an empty list.
     */
    public ImmutableList<BizStoryStickerAssetData> stickerAssets;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BizStoryStaticStickerData)) {
            return false;
        }
        BizStoryStaticStickerData other = (BizStoryStaticStickerData)o;
        if (!Preconditions2.areEqual(id, other.id)) {
            return false;
        }
        if (!Preconditions2.areEqual(stickerAssets, other.stickerAssets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the id hash with the asset list, matching the fields equals compares.
        int result = ArgChecks.hashOne(id);
        result = ArgChecks.hashWith(stickerAssets, result);
        return result;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeString(id);
        Iterator<BizStoryStickerAssetData> iterator1 = MessagingUtils2.writeCollectionSizeAndIterate(p, stickerAssets);
        while (iterator1.hasNext()) {
            // Unlike the fonts in BizStoryEditingData, each asset goes through writeParcelable,
            // which records its class name ahead of its fields.
            p.writeParcelable(iterator1.next(), flags);
        }
    }
}
