/*
 * Mutable marker holder for a single payload, read and written directly.
 */
package app.messaging;

public final class ValueHolder3 implements Marker53 {
    public Payload value;
}
