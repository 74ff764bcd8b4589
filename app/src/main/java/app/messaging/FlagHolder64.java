/*
 * Mutable pair of boolean flags, both starting false.
 */
package app.messaging;

public final class FlagHolder64 {
    public boolean first;
    public boolean second;

    public FlagHolder64() {}

    public FlagHolder64(int i) {}
}
