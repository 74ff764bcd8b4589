package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.threadview.initparams.metadataprovider.threadviewsource.model.ThreadViewSourceMetadata;

/**
 * Parcelable.Creator of ThreadViewSourceMetadata: reads back, in order, what its writeToParcel
 * writes (the source by its enum name, then the two optional strings).
 */
public final class SourceMetadataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        InboxSurface source = InboxSurface.valueOf(parcel.readString());
        String sourceId = parcel.readString();
        return new ThreadViewSourceMetadata(source, sourceId, parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new ThreadViewSourceMetadata[size];
    }
}
