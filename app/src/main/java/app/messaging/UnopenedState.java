/*
 * Marker value with no fields. Every UnopenedState instance equals every other one, shares one
 * fixed hash code and prints as Unopened, and INSTANCE is the shared copy.
 */
package app.messaging;

public final class UnopenedState implements LongWrapperBase {
    public static final UnopenedState INSTANCE = new UnopenedState(0);

    public UnopenedState() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnopenedState);
    }

    @Override
    public int hashCode() {
        return -1746825444;
    }

    @Override
    public String toString() {
        return "Unopened";
    }

    public UnopenedState(int i) {}
}
