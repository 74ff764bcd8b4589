/*
 * Final class with two empty constructors; the int argument is ignored.
 */
package app.messaging;

public final class EmptyPlaceholder3 {
    public EmptyPlaceholder3() {
    }

    public EmptyPlaceholder3(int i) {
    }
}
