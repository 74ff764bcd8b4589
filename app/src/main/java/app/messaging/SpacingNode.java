/*
 * Produces its spacing as a ResultNode through ChatHeadUtils.castToChildResult applied to this
 * node.
 */
package app.messaging;

public final class SpacingNode extends GraphQlTree implements SpacingType {
    public SpacingNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getSpacing() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
