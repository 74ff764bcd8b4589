/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubThree {
    public ReservedStubThree() {
    }

    public ReservedStubThree(int n) {
    }
}
