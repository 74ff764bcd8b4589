/*
 * Final class with no state; both constructors, int or not, are empty.
 */
package app.messaging;

public final class EmptyHolderB {
    public EmptyHolderB() {}

    public EmptyHolderB(int i) {}
}
