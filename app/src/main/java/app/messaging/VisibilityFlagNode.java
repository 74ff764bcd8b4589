/*
 * Leaf node holding one boolean field, with one reader for its value and one for its presence.
 */
package app.messaging;

public final class VisibilityFlagNode extends TreeWithGraphQL implements FlagsFieldsB {
    public VisibilityFlagNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FlagsFieldsB
    public final boolean isVisible() {
        return getBooleanValue(992871145);
    }

    @Override // app.messaging.FlagsFieldsB
    public final boolean hasVisibleFlag() {
        // Tests the same key that isVisible reads, so a caller can tell an absent flag apart from
        // false.
        return hasFieldValue(992871145);
    }
}
