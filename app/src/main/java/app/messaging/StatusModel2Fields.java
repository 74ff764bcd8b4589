/*
 * A status that is on or off, with its count, its total and its kind.
 */
package app.messaging;

public interface StatusModel2Fields {
    boolean isEnabled();

    int getCount();

    int getTotal();

    StatusKind getStatus();
}
