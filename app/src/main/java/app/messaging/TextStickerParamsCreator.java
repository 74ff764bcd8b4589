package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.service.models.GenerateText2StickerParams;
import com.google.common.collect.ImmutableList;

/**
 * Parcelable.Creator shared by the sticker service's parameter classes: kind, the number a class
 * registers its CREATOR under, selects the class it reads back, in the order that class's
 * writeToParcel wrote it. Kinds whose classes have no case here yet fail.
 */
public final class TextStickerParamsCreator implements Parcelable.Creator {
    public final int kind;

    public TextStickerParamsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7: {
                // GenerateText2StickerParams: text, isAnimated as an int, packId, texts, style, locale.
                GenerateText2StickerParams params = new GenerateText2StickerParams();
                params.text = parcel.readString();
                params.isAnimated = parcel.readInt() != 0;
                params.packId = parcel.readLong();
                params.texts = ImmutableList.copyOf(parcel.createStringArrayList());
                params.style = parcel.readString();
                params.locale = parcel.readString();
                return params;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new GenerateText2StickerParams[size];
            default:
                return new Object[size];
        }
    }
}
