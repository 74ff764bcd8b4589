/*
 * Immutable holder for a single WmState, fixed at construction.
 */
package app.messaging;

public final class WmHolder {
    public final WmState wm;
    public WmHolder(WmState wm) {
        this.wm = wm;
    }
}
