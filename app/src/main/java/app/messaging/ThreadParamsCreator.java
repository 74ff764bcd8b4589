package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableComposerParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableTitleParamsMetadata;

/**
 * Parcelable.Creator shared by the thread view composer and title init params metadata; the kind,
 * fixed by each class's CREATOR, picks the class. Each class writes its flag as a single int, 1 or 0.
 */
public final class ThreadParamsCreator implements Parcelable.Creator {
    public final int kind;

    public ThreadParamsCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        boolean disabled = parcel.readInt() != 0;
        switch (this.kind) {
            case 11: {
                ThreadViewDisableComposerParamsMetadata metadata = new ThreadViewDisableComposerParamsMetadata();
                metadata.disabled = disabled;
                return metadata;
            }
            case 12:
                return new ThreadViewDisableTitleParamsMetadata(disabled);
            default:
                throw new IllegalStateException("unknown thread params metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 11:
                return new ThreadViewDisableComposerParamsMetadata[size];
            case 12:
                return new ThreadViewDisableTitleParamsMetadata[size];
            default:
                throw new IllegalStateException("unknown thread params metadata kind " + this.kind);
        }
    }
}
