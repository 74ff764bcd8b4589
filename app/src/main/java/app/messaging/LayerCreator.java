package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.photos.editing.layer.Layer;

/**
 * Parcelable creator for Layer; the parcel must be non-null and is read by the Layer constructor.
 */
public final class LayerCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        Layer layer = new Layer(parcel);
        // Empty block on the shared lock acts as a memory barrier before publishing
        synchronized (ParcelLock.lock) {
        }
        return layer;
    }

    @Override
    public Object[] newArray(int i) {
        return new Layer[i];
    }
}
