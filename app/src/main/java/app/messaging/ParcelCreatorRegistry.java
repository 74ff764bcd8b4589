/*
 * The parcel creators of the sticker service results, one per kind: each reads back the fields in
 * the order that the result's writeToParcel writes them.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.service.models.FetchTrendingStickersMessengerResult;
import com.facebook.stickers.service.models.StickerSearchResult;
import com.facebook.stickers.service.models.StickerSuggestionsResult;
import com.google.common.collect.ImmutableList;

/**
 * Both methods dispatch on the kind fixed at construction: 19, 20 and 21 are the sticker results,
 * and any other kind throws IllegalArgumentException with that kind in its message.
 */
public final class ParcelCreatorRegistry implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorRegistry(int kind) {
        this.kind = kind;
    }

    /**
     * The result is typed as the plain Parcelable.Creator interface; each call builds a new
     * creator, nothing is cached.
     */
    public static Parcelable.Creator create(int kind) {
        return new ParcelCreatorRegistry(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 19: {
                // The cursor, then a count and that many stickers written without their class name.
                FetchTrendingStickersMessengerResult result = new FetchTrendingStickersMessengerResult();
                result.nextCursor = parcel.readString();
                // A count of zero, or a negative one, skips the loop and gives an empty sticker
                // list.
                int count = parcel.readInt();
                ImmutableList.Builder stickers = ImmutableList.builder();
                for (int i = 0; i < count; i++) {
                    // Sticker.CREATOR is called directly, so each sticker's own fields follow one
                    // after another with nothing between them.
                    stickers.add(Sticker.CREATOR.createFromParcel(parcel));
                }
                result.stickers = stickers.build();
                return result;
            }
            case 20: {
                StickerSearchResult result = new StickerSearchResult();
                // The list is read with this creator's class loader, and ImmutableList.copyOf
                // throws NullPointerException if any element read back is null.
                result.stickers = ImmutableList.copyOf(parcel.readArrayList(getClass().getClassLoader()));
                return result;
            }
            case 21: {
                StickerSuggestionsResult result = new StickerSuggestionsResult();
                result.query = parcel.readString();
                result.cursor = parcel.readString();
                // The query and the cursor must precede the sticker list, as the writer put them.
                result.stickers = ImmutableList.copyOf(parcel.readArrayList(getClass().getClassLoader()));
                return result;
            }
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new FetchTrendingStickersMessengerResult[size];
            case 20:
                return new StickerSearchResult[size];
            case 21:
                return new StickerSuggestionsResult[size];
            // Unlike some creators, an unknown kind fails here too, not just in createFromParcel.
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }
}
