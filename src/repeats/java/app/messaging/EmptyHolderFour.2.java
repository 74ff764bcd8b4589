/*
 * Empty type; both constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class EmptyHolderFour {
    public EmptyHolderFour() {
    }

    public EmptyHolderFour(int i) {
    }
}
