/*
 * Mutable holder for a single int position, which starts at zero.
 */
package app.messaging;

public final class PositionHolder extends UtilityHolder {
    public int position;

    public PositionHolder() {
        super(0);
    }
}
