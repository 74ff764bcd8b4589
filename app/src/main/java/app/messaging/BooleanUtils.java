package app.messaging;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

// Conversions of compiled Kotlin code between booleans, numbers and text, and small reads of
// boxed values from lists and iterators.
public final class BooleanUtils {

    private BooleanUtils() {
    }

    // The flag as a number that a calculation uses: 1 gives 1.0, 0 gives 0.0.
    public static float boolToFloat(int flag) {
        return flag;
    }

    // The flag as a boolean: any value but 0 is true; negate inverts the answer.
    public static boolean toBoolean(int flag, boolean negate) {
        return (flag != 0) != negate;
    }

    public static String getStringOrEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean isDetached(Fragment fragment) {
        return fragment.isDetached();
    }

    public static int nextInt(Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    public static int intAt(List items, int index) {
        return ((Number) items.get(index)).intValue();
    }
}
