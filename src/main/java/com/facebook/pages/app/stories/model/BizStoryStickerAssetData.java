/*
 * Describes one placeable sticker asset: an id, an optional accessibility label and the sticker's
 * URI string. It is the leaf of the sticker model and is held in lists by
 * BizStoryStaticStickerData. It moves as JSON through its paired serializer and deserializer, or
 * as a Parcel. equals and hashCode cover all three fields.
 */
package com.facebook.pages.app.stories.model;

import app.messaging.AppHelpers;
import app.messaging.ArgChecks;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * A sticker asset that can be placed on a story
 */
@JsonDeserialize(using = BizStoryStickerAssetData$Deserializer.class)
@JsonSerialize(using = BizStoryStickerAssetData$Serializer.class)
public final class BizStoryStickerAssetData implements Parcelable {

    /**
     * The creator behind this key must read a version int, then the id, label and URI, in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BizStoryStickerAssetData> CREATOR = ParcelCreators.forType(74);

    public String id;

    /**
     * The only field the deserializer leaves null when its JSON key is absent; id and stickerUri
     * default to empty strings.
     */
    public String accessibilityLabel;

    public String stickerUri;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BizStoryStickerAssetData)) {
            return false;
        }
        BizStoryStickerAssetData other = (BizStoryStickerAssetData)o;
        if (!Preconditions2.areEqual(id, other.id)) {
            return false;
        }
        if (!Preconditions2.areEqual(accessibilityLabel, other.accessibilityLabel)) {
            return false;
        }
        if (!Preconditions2.areEqual(stickerUri, other.stickerUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ArgChecks.hashOne(id);
        result = ArgChecks.hashWith(accessibilityLabel, result);
        result = ArgChecks.hashWith(stickerUri, result);
        return result;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The version, 0 here, is written ahead of every field, so the reader consumes it first.
        Preconditions2.writeVersion(p, 0);
        p.writeString(id);
        // A null label is written as a lone 0; a present one goes through the nullable-string
        // helper.
        if (accessibilityLabel == null) {
            p.writeInt(0);
        } else {
            AppHelpers.writeNullableString(p, accessibilityLabel);
        }
        p.writeString(stickerUri);
    }
}
