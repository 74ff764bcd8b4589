/*
 * Final class with two constructors that do nothing; the int argument is ignored.
 */
package app.messaging;

public final class EmptyHolder6 {
    public EmptyHolder6() {
    }

    public EmptyHolder6(int i) {
    }
}
