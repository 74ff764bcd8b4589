/*
 * Preconditions2 under another name: its callers' null checks and comparisons are Preconditions2's,
 * and the few helpers below are what they call besides.
 */
package app.messaging;

import android.os.Looper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public abstract class RuntimeChecks extends Preconditions2 {
    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            Objects.requireNonNull(value);
        }
    }

    /** Checks the parameter at the given index. */
    public static void checkIntValue(Object value, int index) {
        Objects.requireNonNull(value, "parameter " + index);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }
}
