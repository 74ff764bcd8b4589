/*
 * Holds a mutable boxed Long that starts null under either constructor.
 */
package app.messaging;

public final class LongValueHolder3 {
    public Long value;

    public LongValueHolder3() {
    }

    public LongValueHolder3(int i) {
    }
}
