/*
 * Holds a mutable int that starts at -1 instead of Java's default of zero.
 */
package app.messaging;

public final class IntValueHolderC {
    public int value = -1;
}
