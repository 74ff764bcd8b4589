/*
 * Produces its border radius as a ResultNode by passing this node to
 * ChatHeadUtils.castToChildResult.
 */
package app.messaging;

public final class BorderRadiusNode extends GraphQlTree implements BorderRadiusType {
    public BorderRadiusNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ResultNode getBorderRadius() {
        return ChatHeadUtils.castToChildResult(this);
    }
}
