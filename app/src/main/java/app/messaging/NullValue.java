/*
 * A ComposeValue marker with no fields. All instances are equal, share one constant hash and print
 * Null, so INSTANCE can stand in for any of them.
 */
package app.messaging;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class NullValue extends ComposeValue {
    public static final NullValue INSTANCE = new NullValue(0);

    public NullValue() {}

    public boolean equals(Object obj) {
        // Equality is by type only, because there is no state to compare.
        return this == obj || obj instanceof NullValue;
    }

    public int hashCode() {
        return 347138784;
    }

    public String toString() {
        return "Null";
    }

    // Constructor used for the shared instance.
    public NullValue(int ignored) {}
}
