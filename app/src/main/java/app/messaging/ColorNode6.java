/*
 * Returns its color by passing this node to ChatHeadUtils.castToChildResult, which produces the
 * ResultNode.
 */
package app.messaging;

public final class ColorNode6 extends GraphQlTree implements ColorType {
    public ColorNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getColor() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
