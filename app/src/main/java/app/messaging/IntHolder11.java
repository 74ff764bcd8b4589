/*
 * Keeps a mutable int that starts at zero; neither constructor assigns it.
 */
package app.messaging;

public final class IntHolder11 {

    public int value;

    public IntHolder11() {}

    public IntHolder11(int i) {}
}
