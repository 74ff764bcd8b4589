/*
 * Mutable box for a single int value that starts at 0.
 */
package app.messaging;

public final class IntHolder5 {
    public int value;
}
