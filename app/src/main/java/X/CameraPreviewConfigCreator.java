package X;

import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.Preconditions2;
import com.facebook.messaging.montage.composer.model.CameraPreviewConfig;

/**
 * Parcelable.Creator of CameraPreviewConfig (kind 34, fixed by its CREATOR): reads back what
 * writeToParcel wrote, a presence flag and then the aspect ratio when the flag is 1.
 */
public final class CameraPreviewConfigCreator implements Parcelable.Creator {
    public final int kind;

    public CameraPreviewConfigCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        CameraPreviewConfig config = new CameraPreviewConfig(0);
        config.aspectRatio = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
        return config;
    }

    @Override
    public Object[] newArray(int size) {
        return new CameraPreviewConfig[size];
    }
}
