/*
 * Final class with two empty constructors and no fields at all.
 */
package app.messaging;

public final class EmptyHolderE {
    public EmptyHolderE() {}

    public EmptyHolderE(int i) {}
}
