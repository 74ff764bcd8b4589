/*
 * Rebuilds one-flag thread view init params metadata from a parcel and makes typed arrays of it,
 * with one creator class serving six metadata classes. The kind given at construction, 50 through
 * 55, picks the class in both createFromParcel and newArray, so the two switches must list the
 * same kinds for a class's objects and arrays to agree. Every kind reads exactly one int and sets
 * its single boolean field from it; kind 55 sets notANavigation, the others disabled.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableAdjustWindowToKeyboardParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableAnimatedBackgroundParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableBannersParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableItemAnimationsParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisablePromotionalRowsParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewNotANavigationParamsMetadata;

/**
 * Parcelable.Creator shared by the one-flag thread view init params metadata; the kind, fixed by
 * each class's CREATOR, picks the class. Each class writes its flag as a single int, 1 or 0.
 */
public final class InitParamsMetadataCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's life; any value outside 50 to 55 makes both methods throw
     * IllegalStateException.
     */
    public final int kind;

    public InitParamsMetadataCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Preconditions2.checkNotNull(parcel);
        // Read before the switch, so every kind takes exactly one int from the parcel; any nonzero
        // value counts as true, so 1 or 7 give true and only 0 gives false.
        boolean flag = parcel.readInt() != 0;
        switch (this.kind) {
            case 50: {
                ThreadViewDisableAdjustWindowToKeyboardParamsMetadata metadata = new ThreadViewDisableAdjustWindowToKeyboardParamsMetadata();
                metadata.disabled = flag;
                return metadata;
            }
            case 51: {
                ThreadViewDisableAnimatedBackgroundParamsMetadata metadata = new ThreadViewDisableAnimatedBackgroundParamsMetadata();
                metadata.disabled = flag;
                return metadata;
            }
            case 52: {
                ThreadViewDisableBannersParamsMetadata metadata = new ThreadViewDisableBannersParamsMetadata();
                metadata.disabled = flag;
                return metadata;
            }
            case 53: {
                ThreadViewDisableItemAnimationsParamsMetadata metadata = new ThreadViewDisableItemAnimationsParamsMetadata();
                metadata.disabled = flag;
                return metadata;
            }
            case 54: {
                ThreadViewDisablePromotionalRowsParamsMetadata metadata = new ThreadViewDisablePromotionalRowsParamsMetadata();
                metadata.disabled = flag;
                return metadata;
            }
            case 55: {
                // Unlike kinds 50 to 54, this class keeps its flag in notANavigation rather than
                // disabled.
                ThreadViewNotANavigationParamsMetadata metadata = new ThreadViewNotANavigationParamsMetadata();
                metadata.notANavigation = flag;
                return metadata;
            }
            // By the time this throws, an unknown kind has already taken its int from the parcel.
            default:
                throw new IllegalStateException("unknown init params metadata kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must name the same kinds and classes as createFromParcel, so an array made here can hold
        // the objects built there.
        switch (this.kind) {
            case 50:
                return new ThreadViewDisableAdjustWindowToKeyboardParamsMetadata[size];
            case 51:
                return new ThreadViewDisableAnimatedBackgroundParamsMetadata[size];
            case 52:
                return new ThreadViewDisableBannersParamsMetadata[size];
            case 53:
                return new ThreadViewDisableItemAnimationsParamsMetadata[size];
            case 54:
                return new ThreadViewDisablePromotionalRowsParamsMetadata[size];
            case 55:
                return new ThreadViewNotANavigationParamsMetadata[size];
            default:
                throw new IllegalStateException("unknown init params metadata kind " + this.kind);
        }
    }
}
