/*
 * Middle steps of a data class's hashCode, in the fold that ObjectSteps starts: each middle field
 * is added to the running hash and the sum is scaled by 31 for the field after it. A null field
 * hashes to 0.
 */
package app.messaging;

import java.util.Objects;

public final class DataClassSteps {
    private DataClassSteps() {
    }

    public static int mixString(String value, int hash) {
        return (hash + Objects.hashCode(value)) * 31;
    }
}
