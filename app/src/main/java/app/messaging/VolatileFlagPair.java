/*
 * Two plain boolean flags; the no-arg constructor sets both false explicitly, and the int
 * constructor leaves the same defaults.
 */
package app.messaging;

public final class VolatileFlagPair {
    public boolean flagB;
    public boolean flagA;

    public VolatileFlagPair() {
        this.flagB = false;
        this.flagA = false;
    }

    public VolatileFlagPair(int unused) {}
}
