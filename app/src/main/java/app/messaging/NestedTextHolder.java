/*
 * Adds one level of nesting: getTextRefH returns a TextHolder14 through getCachedNullableTree, and
 * WrapperMessage.getTextRefI in turn returns this class.
 */
package app.messaging;

public final class NestedTextHolder extends TreeWithGraphQL implements TextHolderX {
    public NestedTextHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TextHolderX
    public final TextHolderW getTextRefH() {
        return (TextHolderW) super.getCachedNullableTree(1170747047, TextHolder14.class, -902927503);
    }
}
