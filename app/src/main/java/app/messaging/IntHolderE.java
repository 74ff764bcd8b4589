/*
 * Holds one mutable int, starting at zero, that callers update in place.
 */
package app.messaging;

public final class IntHolderE {
    public int count;
}
