/*
 * Mutable holder whose value field starts as null under either constructor.
 */
package app.messaging;

public final class ObjectHolder8 {
    public Object value;

    public ObjectHolder8() {
    }

    public ObjectHolder8(final int i) {
    }
}
