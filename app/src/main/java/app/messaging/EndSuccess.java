/*
 * A stateless install phase object; INSTANCE is built through the int constructor, whose argument
 * is ignored, and equality is by type with a constant hash.
 */
package app.messaging;

public final class EndSuccess extends InstallPhase {
    public static final EndSuccess INSTANCE = new EndSuccess(0);

    public EndSuccess() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EndSuccess);
    }

    @Override
    public int hashCode() {
        return 2013882351;
    }

    @Override
    public String toString() {
        return "EndSuccess";
    }

    public EndSuccess(int unused) {
    }
}
