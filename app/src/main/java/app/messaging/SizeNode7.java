/*
 * Produces its size as a ResultNode by passing this node to ChatHeadUtils.castToChildResult.
 */
package app.messaging;

public final class SizeNode7 extends GraphQlTree implements SizeType {
    public SizeNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getSize() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
