/*
 * Produces its border as a ResultNode by passing this node to ChatHeadUtils.castToChildResult.
 */
package app.messaging;

public final class BorderNode extends GraphQlTree implements BorderType {
    public BorderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getBorder() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
