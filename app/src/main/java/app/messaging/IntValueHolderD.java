/*
 * Holds a mutable int that starts at 64000 for every new instance.
 */
package app.messaging;

public final class IntValueHolderD {
    public int value = 64000;
}
