/*
 * SelectionType value with no state: all NoneSelection instances compare equal and share one fixed
 * hash. Equality still tells it apart from the other "None" values, although toString does not.
 */
package app.messaging;

public final class NoneSelection implements SelectionType {
    public static final NoneSelection INSTANCE = new NoneSelection(0);

    public NoneSelection() {
    }

    public NoneSelection(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof NoneSelection;
    }

    @Override
    public int hashCode() {
        return 1111089693;
    }

    @Override
    public String toString() {
        return "None";
    }
}
