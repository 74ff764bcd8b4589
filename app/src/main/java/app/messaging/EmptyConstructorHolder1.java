/*
 * Holds no state; the no-argument constructor always throws a NullPointerException through throw
 * null.
 */
package app.messaging;

public final class EmptyConstructorHolder1 {

    // Only the int constructor is meant to be used.
    public EmptyConstructorHolder1() {
        throw null;
    }

    public EmptyConstructorHolder1(int i) {
    }
}
