/*
 * Pairs an anchor with an index. EMPTY uses a null anchor and index -1.
 */
package app.messaging;

public final class ComposerPosition {
    public static final ComposerPosition EMPTY = new ComposerPosition(null, -1);
    public final int index;
    public final PositionAnchor anchor;

    public ComposerPosition(PositionAnchor positionAnchor, int i) {
        this.index = i;
        this.anchor = positionAnchor;
    }
}
