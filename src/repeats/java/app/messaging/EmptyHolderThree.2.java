/*
 * Empty type; both constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class EmptyHolderThree {
    public EmptyHolderThree() {
    }

    public EmptyHolderThree(int i) {
    }
}
