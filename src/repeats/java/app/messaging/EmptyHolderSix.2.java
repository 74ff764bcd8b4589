/*
 * Empty type; both constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class EmptyHolderSix {
    public EmptyHolderSix() {
    }

    public EmptyHolderSix(int i) {
    }
}
