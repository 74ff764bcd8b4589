/*
 * Steps of a data class's hashCode that keep the running hash already multiplied by 31: a start
 * form opens it with the first field, a with form adds one more field and multiplies again, and
 * an end form adds the last field without multiplying. A null field hashes to 0.
 */
package app.messaging;

import java.util.Objects;

public final class HashSteps {
    private HashSteps() {
    }

    public static int startLong(long value) {
        return Long.hashCode(value) * 31;
    }

    public static int withLong(long value, int hash) {
        return (hash + Long.hashCode(value)) * 31;
    }

    public static int endLong(long value, int hash) {
        return hash + Long.hashCode(value);
    }

    public static int withString(String value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    public static int withObject(Object value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }

    /** The hash of a boxed flag, 0 for null. */
    public static int ofBoolean(Boolean value) {
        return Objects.hashCode(value);
    }
}
