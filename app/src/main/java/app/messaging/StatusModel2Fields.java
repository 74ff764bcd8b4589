/*
 * A status that is on or off, with its count, its total and its kind.
 */
package app.messaging;

public interface StatusModel2Fields {
    boolean isEnabled();

    default int getCount() {
        return 0;
    }

    default int getTotal() {
        return 0;
    }

    StatusKind getStatus();
}
