/*
 * Hash helpers of the data classes' hashCode: a value that may be null hashes as 0, and a hash
 * built so far takes in one more field.
 */
package app.messaging;

import java.util.Objects;

public final class NullableHashes {
    private NullableHashes() {
    }

    public static int hashOrZero(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashCodeOrZero(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashCodeOf(Object value) {
        return Objects.hashCode(value);
    }

    public static int stringHashOrZero(String value) {
        return Objects.hashCode(value);
    }

    /** The hash so far plus the text's hash (0 for null). */
    public static int addStringHash(String text, int hash) {
        return hash + Objects.hashCode(text);
    }

    /** The hash so far, times 31, plus the float's hash. */
    public static int combineFloatHash(int hash, float value) {
        return hash * 31 + Float.hashCode(value);
    }
}
