/*
 * Marker value with no fields. Every ExhaustedState instance equals every other one, shares one
 * fixed hash code and prints as Exhausted, and INSTANCE is the shared copy.
 */
package app.messaging;

public final class ExhaustedState implements LongWrapperBase {
    public static final ExhaustedState INSTANCE = new ExhaustedState(0);

    public ExhaustedState() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ExhaustedState);
    }

    @Override
    public int hashCode() {
        return -1546335313;
    }

    @Override
    public String toString() {
        return "Exhausted";
    }

    public ExhaustedState(int i) {}
}
