package app.messaging;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.stickers.service.models.FetchStickersByPackIdsParams;
import com.facebook.stickers.service.models.RefreshCustomStickerUrisParams;
import com.facebook.stickers.service.models.RefreshCustomStickerUrisResult;
import com.facebook.stickers.service.models.RefreshedStickerUris;
import com.facebook.stickers.service.models.SaveStickerAssetParams;
import com.facebook.stickers.service.models.StickerSearchParams;
import com.facebook.xapp.messaging.threadview.model.kaimetadata.KaiMessageMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * Parcelable.Creator shared by many parcelable classes: kind, the number a class registers its
 * CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. A kind whose class has no case here yet (2, 4-7, 55, 56, 58-65, 67, 68, 73, 74: their
 * classes wait for other types) fails.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    public static ParcelCreators create(int kind) {
        return new ParcelCreators(kind);
    }

    public static ParcelCreators getCreator(int kind) {
        return new ParcelCreators(kind);
    }

    public static ParcelCreators forType(int kind) {
        return new ParcelCreators(kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3: {
                KaiMessageMetadata metadata = new KaiMessageMetadata();
                metadata.appId = parcel.readString();
                metadata.enabled = parcel.readInt() != 0;
                metadata.pinned = parcel.readInt() != 0;
                return metadata;
            }
            case 48: {
                FetchStickersByPackIdsParams params = new FetchStickersByPackIdsParams();
                params.packIds = (ImmutableList) parcel.readSerializable();
                return params;
            }
            case 50: {
                RefreshCustomStickerUrisParams params = new RefreshCustomStickerUrisParams();
                params.stickerUris = (ImmutableMap) parcel.readSerializable();
                return params;
            }
            case 51: {
                RefreshCustomStickerUrisResult result = new RefreshCustomStickerUrisResult();
                result.updatedCount = parcel.readInt();
                return result;
            }
            case 52: {
                RefreshedStickerUris uris = new RefreshedStickerUris();
                uris.stillUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                uris.animatedUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return uris;
            }
            case 53: {
                SaveStickerAssetParams params = new SaveStickerAssetParams();
                params.id = parcel.readString();
                params.fileName = parcel.readString();
                params.assetUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                return params;
            }
            case 54: {
                StickerSearchParams params = new StickerSearchParams();
                params.query = parcel.readString();
                params.locale = parcel.readString();
                return params;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
