/*
 * Exposes one text value, taken from the inherited readText helper for FooterContract.
 */
package app.messaging;

public final class FooterBlock extends GraphQLTreeNode implements FooterContract{
    public FooterBlock(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return readText();
    }
}
