package app.messaging;

/**
 * An entry holding an optional payload, and whether it is valid (complete).
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface PayloadEntryView {
    default PayloadView getEntry() {
        return getStream();
    }

    default PayloadView getStream() {
        return getEntry();
    }

    default boolean isValid() {
        return isComplete();
    }

    default boolean isComplete() {
        return isValid();
    }
}
