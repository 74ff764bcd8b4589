/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubSeven {
    public ReservedStubSeven() {
    }

    public ReservedStubSeven(int n) {
    }
}
