/*
 * Mutable state and count; the int constructor ignores its argument.
 */
package app.messaging;

public final class FlagHolder37 {
    public MediaItem2 state;
    public int count;

    public FlagHolder37() {}

    public FlagHolder37(int i) {}
}
