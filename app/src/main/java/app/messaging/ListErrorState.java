/*
 * List error state with no fields. Any two instances are equal, all share one constant hash and
 * print Error. INSTANCE is the shared one.
 */
package app.messaging;

public final class ListErrorState extends ListStateBase {
    public static final ListErrorState INSTANCE = new ListErrorState(0);

    public ListErrorState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListErrorState);
    }

    @Override
    public int hashCode() {
        return 1945473662;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public ListErrorState(int ignored) {
    }
}
