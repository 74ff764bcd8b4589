/*
 * Outermost node of a three-level text chain: getTextRefI returns a NestedTextHolder through
 * getTree, which takes the class and one integer but no leading key.
 */
package app.messaging;

public final class WrapperMessage extends TreeWithGraphQL implements TextHolderY {
    public WrapperMessage(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TextHolderY
    public final TextHolderX getTextRefI() {
        return (TextHolderX) super.getTree(NestedTextHolder.class, 528184829);
    }
}
