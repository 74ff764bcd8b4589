package app.messaging;

import android.os.Parcel;

/**
 * Parcel helpers for the parcelable models.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes an enum constant by name; the reader gets it back with the enum's valueOf. */
    public static void writeEnum(Parcel parcel, Enum value) {
        parcel.writeString(value.name());
    }

    /** A status that callers hold under a non-enum type is written by its name the same way. */
    public static void writeEnum(Parcel parcel, Object value) {
        parcel.writeString(value instanceof Enum ? ((Enum) value).name() : String.valueOf(value));
    }
}
