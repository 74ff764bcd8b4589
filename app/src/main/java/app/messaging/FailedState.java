/*
 * Failed view state: every FailedState equals every other and all share one fixed hash code, so
 * INSTANCE and FAILED are interchangeable in comparisons and hash-based collections, and toString
 * gives Failed.
 */
package app.messaging;

public final class FailedState implements ViewState {
    public static final FailedState INSTANCE = new FailedState();

    public static final FailedState FAILED = new FailedState(0);

    public FailedState() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FailedState;
    }

    @Override
    public int hashCode() {
        return -123605803;
    }

    @Override
    public String toString() {
        return "Failed";
    }

    public FailedState(int i) {
    }
}
