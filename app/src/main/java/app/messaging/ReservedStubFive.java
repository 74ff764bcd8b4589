/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubFive {
    public ReservedStubFive() {
    }

    public ReservedStubFive(int n) {
    }
}
