/*
 * Rebuilds one of four thread view "disable" metadata objects from a parcel, choosing the class by
 * the kind fixed at construction. createFromParcel reads a single int flag and then builds the
 * object for kinds 14 to 17, and newArray gives a typed array for the same four kinds. Any other
 * kind throws IllegalStateException from either method, so a creator built with a wrong kind fails
 * only when it is first used.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableAutoMarkReadParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableSystemBarThemeParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableThemeParamsMetadata;

/**
 * Parcelable.Creator shared by the thread view "disable" init params metadata; the kind, fixed by
 * each class's CREATOR, picks the class. Each class writes its disabled flag as a single int, 1 or 0.
 */
public final class ThreadViewMetadataCreator implements Parcelable.Creator {
    public final int kind;

    public ThreadViewMetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        // The flag is read before the switch, so every kind consumes exactly one int, and any
        // nonzero value counts as true (2 reads as true, 0 as false). An unknown kind has already
        // consumed this int by the time it throws.
        boolean disabled = parcel.readInt() != 0;
        switch (this.kind) {
            // Kinds 14 and 17 set the flag on an instance built with no arguments, while kinds 15
            // and 16 pass it to the constructor.
            case 14: {
                ThreadViewDisableAutoMarkReadParamsMetadata metadata = new ThreadViewDisableAutoMarkReadParamsMetadata();
                metadata.disabled = disabled;
                return metadata;
            }
            case 15:
                return new ThreadViewDisableProfileImgParamsMetadata(disabled);
            case 16:
                return new ThreadViewDisableSystemBarThemeParamsMetadata(disabled);
            case 17: {
                ThreadViewDisableThemeParamsMetadata metadata = new ThreadViewDisableThemeParamsMetadata();
                metadata.disabled = disabled;
                return metadata;
            }
            default:
                throw new IllegalStateException("unknown thread view metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 14:
                return new ThreadViewDisableAutoMarkReadParamsMetadata[size];
            case 15:
                return new ThreadViewDisableProfileImgParamsMetadata[size];
            case 16:
                return new ThreadViewDisableSystemBarThemeParamsMetadata[size];
            case 17:
                return new ThreadViewDisableThemeParamsMetadata[size];
            default:
                throw new IllegalStateException("unknown thread view metadata kind " + this.kind);
        }
    }
}
