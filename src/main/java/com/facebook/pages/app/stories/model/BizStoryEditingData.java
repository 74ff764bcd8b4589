/*
 * Holds the editing state of a story, a list of fonts and an optional sticker payload. It moves as
 * JSON through the Deserializer and Serializer named in its annotations, and as an Android Parcel
 * through writeToParcel and a shared creator. equals and hashCode both cover the two fields, so
 * two instances read from the same JSON compare equal and hash alike.
 */
package com.facebook.pages.app.stories.model;

import app.messaging.ArgChecks;
import app.messaging.MessagingUtils2;
import app.messaging.ParcelCreators;
import app.messaging.Preconditions2;
import app.messaging.SharedHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.pages.app.stories.model.font.BizStoryFont;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * Editing data of a biz story: its fonts and its sticker data
 */
@JsonDeserialize(using = BizStoryEditingData$Deserializer.class)
@JsonSerialize(using = BizStoryEditingData$Serializer.class)
public final class BizStoryEditingData implements Parcelable  {

    /**
     * Reading back is delegated to a shared creator chosen by a numeric key, so that reader must
     * consume fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BizStoryEditingData> CREATOR = ParcelCreators.forType(73);

    public ImmutableList<BizStoryFont> fonts;
    /**
     * May be null: the deserializer leaves it null when the JSON has no biz_story_sticker_data
     * field.
     */
    public BizStoryStickerData stickerData;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BizStoryEditingData)) {
            return false;
        }
        BizStoryEditingData other = (BizStoryEditingData)o;
        if (!Preconditions2.areEqual(fonts, other.fonts)) {
            return false;
        }
        if (!Preconditions2.areEqual(stickerData, other.stickerData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the fonts hash and folds in stickerData, the same two fields equals
        // compares.
        int result = ArgChecks.hashOne(fonts);
        result = ArgChecks.hashWith(stickerData, result);
        return result;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Writes the font count first, then each font inline through its own writeToParcel with no
        // class name, so the reader must already know the element type.
        Iterator<BizStoryFont> iterator1 = MessagingUtils2.writeCollectionSizeAndIterate(p, fonts);
        while (iterator1.hasNext()) {
            iterator1.next().writeToParcel(p, flags);
        }
        // A lone 0 stands for a missing sticker payload; a present one is written by the shared
        // helper.
        if (stickerData == null) {
            p.writeInt(0);
        } else {
            SharedHelpers.writeParcelableField(p, stickerData, flags);
        }
    }

}
