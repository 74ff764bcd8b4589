/*
 * A stateless result state: every instance is equal to every other, the hash is fixed, and the
 * text is "Disabled"; INSTANCE is the shared copy.
 */
package app.messaging;

public final class DisabledState implements ResultState3 {
    public static final DisabledState INSTANCE = new DisabledState(0);

    public DisabledState() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DisabledState);
    }

    @Override
    public final int hashCode() {
        return -8114610;
    }

    @Override
    public final String toString() {
        return "Disabled";
    }

    public DisabledState(int i) {
    }
}
