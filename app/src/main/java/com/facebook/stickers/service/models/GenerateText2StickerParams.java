/*
 * Collects the inputs for a text sticker and writes them to a parcel in a fixed order: text,
 * animated flag, pack id, text list, style, locale.
 */
package com.facebook.stickers.service.models;

import app.messaging.TextStickerParamsCreator;
import app.messaging.Preconditions2;
import app.messaging.MessagingUtils2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public final class GenerateText2StickerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new TextStickerParamsCreator(7);

    public String text;
    public boolean isAnimated;
    public Long packId;
    public ImmutableList texts;
    public String style;
    public String locale;

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Preconditions2.requireNonNull(dest);
        dest.writeString(text);
        // The flag is written as an int, 1 for true and 0 for false.
        dest.writeInt(isAnimated ? 1 : 0);
        dest.writeLong(MessagingUtils2.longOrZero(packId));
        ImmutableList<String> textsList = texts;
        // A null list is written as an empty one, and a null style or locale as an empty string,
        // so after reading, null and empty can no longer be told apart.
        dest.writeStringList(textsList == null ? ImmutableList.of() : textsList);
        dest.writeString(style == null ? "" : style);
        dest.writeString(locale != null ? locale : "");
    }
}
