/*
 * Produces its shadow as a ResultNode by handing this node to ChatHeadUtils.castToChildResult.
 */
package app.messaging;

public final class ShadowNode extends GraphQlTree implements ShadowType {
    public ShadowNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getShadow() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
