/*
 * Parcelable.Creator of the thread init metadata that marks a swap from an optimistic thread; the
 * kind, fixed by the class's CREATOR, picks the class. The flag is read as one int, 1 for true,
 * as OptimisticSwapMetadata writes it.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.xapp.messaging.threadview.initparams.model.OptimisticSwapMetadata;

public final class OptimisticSwapCreator implements Parcelable.Creator {
    public final int kind;

    public OptimisticSwapCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        if (this.kind != 38) {
            throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
        OptimisticSwapMetadata metadata = new OptimisticSwapMetadata(0);
        metadata.isSwapFromOptimisticThread = parcel.readInt() != 0;
        return metadata;
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind != 38) {
            throw new IllegalStateException("unknown metadata kind " + this.kind);
        }
        return new OptimisticSwapMetadata[size];
    }
}
