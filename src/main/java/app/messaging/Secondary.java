/*
 * Holder for the risk resolution, built as a Resolution subtree through the cached nullable tree
 * lookup; Tile exposes it as its secondary part.
 */
package app.messaging;

public final class Secondary extends GraphQlTree implements RiskStatusHolderData {
    public Secondary(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Resolution2 getResolution() {
        return (Resolution2) getCachedNullableTree(-1938042241, Resolution.class, -1689317979);
    }
}
