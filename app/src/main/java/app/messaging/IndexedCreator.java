package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.tray.model.metadata.pinned.TrayListItemPinnedMetadata;
import com.facebook.messaging.tray.model.metadata.ranklogging.TrayListItemRankLoggingMetadata;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;

/**
 * Parcelable.Creator shared by several parcelables; the index, fixed by each class's CREATOR,
 * picks the class. Index 24: the tray item's pinned flag, written as one int, 1 for pinned.
 * Index 25: the tray item's ranking logging item, written as one nested parcelable.
 * (Index 1 joins here once its class is in the build.)
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.index) {
            case 24: {
                TrayListItemPinnedMetadata metadata = new TrayListItemPinnedMetadata();
                metadata.isPinned = parcel.readInt() != 0;
                return metadata;
            }
            case 25:
                return new TrayListItemRankLoggingMetadata(
                        (RankingLoggingItem) parcel.readParcelable(RankingLoggingItem.class.getClassLoader()));
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 24:
                return new TrayListItemPinnedMetadata[size];
            case 25:
                return new TrayListItemRankLoggingMetadata[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
