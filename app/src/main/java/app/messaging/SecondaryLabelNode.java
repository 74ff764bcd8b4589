/*
 * Uses the same two keys as LabelFieldsNode, so both classes read the same keyed label fields from
 * their own trees.
 */
package app.messaging;

public final class SecondaryLabelNode extends GraphQlTree implements SecondaryLabel {
    public SecondaryLabelNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getLabelA() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public String getLabelB() {
        return getCachedNullableString(-1265724956);
    }
}
