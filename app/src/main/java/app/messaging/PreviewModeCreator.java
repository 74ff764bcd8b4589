/*
 * Parcelable.Creator for ThreadViewPreviewModeMetadata: reads back the int that writeToParcel
 * writes (1 for preview mode, 0 otherwise).
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.threadview.initparams.model.ThreadViewPreviewModeMetadata;

public final class PreviewModeCreator implements Parcelable.Creator {
    /**
     * The int argument is ignored, and the creator keeps no state of its own.
     */
    public PreviewModeCreator(int i) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        ThreadViewPreviewModeMetadata metadata = new ThreadViewPreviewModeMetadata();
        // Any nonzero int reads as true, so only 0 gives false; exactly one int is read here.
        metadata.previewMode = parcel.readInt() != 0;
        return metadata;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns an array of nulls of the metadata type, which the parcel then fills.
        return new ThreadViewPreviewModeMetadata[size];
    }
}
