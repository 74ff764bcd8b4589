/*
 * Stateless class; neither constructor does anything with its input.
 */
package app.messaging;

public final class ReservedStubTwo {
    public ReservedStubTwo() {
    }

    public ReservedStubTwo(int n) {
    }
}
