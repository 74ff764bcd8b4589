/*
 * Holds an int position that defaults to zero, an untyped payload and a ChangedListener.
 */
package app.messaging;

public final class PositionedPayload {
    public int position;
    public Object payload;
    public ChangedListener adapter;
}
