/*
 * Two jobs that callers give one name. A table of names that no file of the project holds: its
 * strings are hidden from a reader, so it answers an index with its own name and the index,
 * nothing more. And the write of a Parcelable argument under its key, which the readers take back
 * with bundle.getParcelable(key).
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

public final class BundleKeys {
    private BundleKeys() {
    }

    public static String get(int index) {
        return "BundleKeys#" + index;
    }

    // The names callers use for the same lookup.
    public static String getString(int index) {
        return get(index);
    }

    public static String lookup(int index) {
        return get(index);
    }

    public static String lookupString(int index) {
        return get(index);
    }

    public static void putParcelable(Bundle bundle, Parcelable value, String key) {
        bundle.putParcelable(key, value);
    }

    // The names callers use for the same write.
    public static void put(Bundle bundle, Parcelable value, String key) {
        putParcelable(bundle, value, key);
    }

    public static void putChecked(Bundle bundle, Parcelable value, String key) {
        putParcelable(bundle, value, key);
    }

    public static void putModel(Bundle bundle, Parcelable value, String key) {
        putParcelable(bundle, value, key);
    }

    public static void putParcelableValue(Bundle bundle, Parcelable value, String key) {
        putParcelable(bundle, value, key);
    }

    public static void putValue(Bundle bundle, Parcelable value, String key) {
        putParcelable(bundle, value, key);
    }
}
