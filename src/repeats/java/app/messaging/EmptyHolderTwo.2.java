/*
 * Deprecated empty type; both constructors, with or without an int, do nothing.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public final class EmptyHolderTwo {
    public EmptyHolderTwo() {
    }

    public EmptyHolderTwo(int i) {
    }
}
