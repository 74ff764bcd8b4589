package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copies a Parcelable by writing it to a parcel and reading it back with its creator, so the copy
 * shares no mutable state with the original.
 */
public final class ParcelableCopier {
    private ParcelableCopier() {
    }

    /** The copy, checked against cls; a null original gives null. */
    public static Object copy(Parcelable.Creator creator, Parcelable parcelable, Class cls) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return cls.cast(creator.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }
}
