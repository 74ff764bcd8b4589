/*
 * Boxes one int field, zero on construction, read and written by callers.
 */
package app.messaging;

public final class IntHolderZ {
    public int count;
}
