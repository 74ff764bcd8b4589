package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.composer.send.metadata.AiBotMessageQPLLogMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.SubsequentSendMetadata;

/**
 * Parcelable.Creator shared by the send metadata that hold one flag; the kind, fixed by each
 * class's CREATOR, picks the class. The flag is written as one int, 1 for true.
 */
public final class BooleanMetadataCreator implements Parcelable.Creator {
    public final int kind;

    public BooleanMetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        switch (this.kind) {
            case 33:
                return new AiBotMessageQPLLogMetadata(parcel.readInt() != 0);
            case 34:
                return new SubsequentSendMetadata(parcel.readInt() != 0);
            default:
                throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 33:
                return new AiBotMessageQPLLogMetadata[size];
            case 34:
                return new SubsequentSendMetadata[size];
            default:
                throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
    }
}
