/*
 * Two label strings read by key. The getLabelA key 1128191036 is shared with LabelWithIdNode and
 * SecondaryLabelNode.
 */
package app.messaging;

public final class LabelFieldsNode extends GraphQlTree implements LabelFields {
    public LabelFieldsNode(int i, int[] iArr) {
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
