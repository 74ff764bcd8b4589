/*
 * Stateless ready state. Every ReadyState4 equals every other one, and the shared INSTANCE stands
 * for all of them.
 */
package app.messaging;

public final class ReadyState4 extends StateBase {

    public static final ReadyState4 INSTANCE = new ReadyState4(0);

    public ReadyState4() {}

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReadyState4;
    }

    @Override
    public int hashCode() {
        // The same constant for every instance, which keeps hashCode consistent with the type-only
        // equals.
        return -1969404178;
    }

    @Override
    public String toString() {
        return "Ready";
    }

    public ReadyState4(int i) {}

}
