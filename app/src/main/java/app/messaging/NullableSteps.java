/*
 * Last steps of a data class's hashCode, in the fold that ObjectSteps starts: the last field is
 * added to the running hash without a further multiply. A null field hashes to 0.
 */
package app.messaging;

import java.util.Objects;

public final class NullableSteps {
    private NullableSteps() {
    }

    public static int addString(String value, int hash) {
        return hash + Objects.hashCode(value);
    }
}
