/*
 * Carries no state; both constructors do nothing and ignore their argument.
 */
package app.messaging;

public final class EmptyStub {
    public EmptyStub() {}

    public EmptyStub(int theRealInstance) {}
}
