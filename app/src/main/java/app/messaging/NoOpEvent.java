/*
 * A NoOpBase subtype with no fields, offered as the shared INSTANCE.
 */
package app.messaging;

public final class NoOpEvent extends NoOpBase {
    public static final NoOpEvent INSTANCE = new NoOpEvent(0);

    public NoOpEvent() {}

    // Constructor used for the shared instance.
    public NoOpEvent(int ignored) {}
}
