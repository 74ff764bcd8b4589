/*
 * Carries no state; the int constructor ignores its argument and just runs the no-argument
 * constructor.
 */
package app.messaging;

public final class EmptyAnchor {
    public EmptyAnchor() {
    }

    public EmptyAnchor(int i) {
        this();
    }
}
