package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.tray.model.metadata.pinned.TrayListItemPinnedMetadata;

/**
 * Parcelable.Creator shared by several parcelables; the index, fixed by each class's CREATOR,
 * picks the class. Index 24: the tray item's pinned flag, written as one int, 1 for pinned.
 * (Indexes 1 and 25 join here once their classes are in the build.)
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
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.index) {
            case 24:
                return new TrayListItemPinnedMetadata[size];
            default:
                throw new IllegalStateException("unknown parcelable index " + this.index);
        }
    }
}
