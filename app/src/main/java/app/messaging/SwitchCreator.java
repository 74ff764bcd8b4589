package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.reels.unreadviewer.model.UnreadReelsViewerModel;
import com.facebook.messaging.tray.model.metadata.unreadreels.TrayListItemUnreadReelsMetadata;

/**
 * Parcelable.Creator shared by the tray's parcelable metadata: kind, the number a class registers
 * its CREATOR under, selects the class it reads back, in the order that class's writeToParcel wrote
 * it. Kinds whose classes have no case here yet fail.
 */
public final class SwitchCreator implements Parcelable.Creator {
    public final int kind;

    public SwitchCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 21: {
                // TrayListItemUnreadReelsMetadata writes only its viewer model, as a parcelable.
                TrayListItemUnreadReelsMetadata metadata = new TrayListItemUnreadReelsMetadata();
                metadata.unreadReelsViewerModel = (UnreadReelsViewerModel) parcel.readParcelable(UnreadReelsViewerModel.class.getClassLoader());
                return metadata;
            }
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 21:
                return new TrayListItemUnreadReelsMetadata[size];
            default:
                return new Object[size];
        }
    }
}
