/*
 * List loading state with no fields. Any two instances are equal, all share one constant hash and
 * print Loading. INSTANCE is the shared one.
 */
package app.messaging;

public final class ListLoadingState extends ListStateBase {
    public static final ListLoadingState INSTANCE = new ListLoadingState(0);

    public ListLoadingState() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ListLoadingState);
    }

    @Override
    public int hashCode() {
        return -1189913550;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public ListLoadingState(int ignored) {
    }
}
