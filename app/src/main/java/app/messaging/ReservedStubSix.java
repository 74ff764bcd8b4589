/*
 * Empty class; both constructors do nothing, the int argument ignored.
 */
package app.messaging;

public final class ReservedStubSix {
    public ReservedStubSix() {
    }

    public ReservedStubSix(int n) {
    }
}
