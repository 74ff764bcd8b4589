/*
 * Wraps one BgService, set once at construction in a final field.
 */
package app.messaging;

public final class BgHolder {
    public final BgService bg;

    public BgHolder(BgService bg) {
        this.bg = bg;
    }
}
