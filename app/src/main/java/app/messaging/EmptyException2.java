/*
 * Plain unchecked exception, built either with no message or with a given one.
 */
package app.messaging;

public final class EmptyException2 extends RuntimeException {
    public EmptyException2() {
    }

    public EmptyException2(String s) {
        super(s);
    }
}
