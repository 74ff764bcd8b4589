/*
 * Steps of a data class's hashCode over object fields, in the usual fold: the first field starts
 * the hash (its hash times 31) and the last field is added without a further multiply, so a pair
 * (a, b) hashes to hash(a) * 31 + hash(b). A null field hashes to 0.
 */
package app.messaging;

import java.util.Objects;

public final class ObjectSteps {
    private ObjectSteps() {
    }

    public static int startObject(Object value) {
        return Objects.hashCode(value) * 31;
    }

    public static int startString(String value) {
        return Objects.hashCode(value) * 31;
    }

    public static int addObject(Object value, int hash) {
        return hash + Objects.hashCode(value);
    }
}
