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

    public static String lookupString(int index) {
        return "BundleKeys#" + index;
    }

    public static void putParcelable(Bundle bundle, Parcelable value, String key) {
        bundle.putParcelable(key, value);
    }
}
