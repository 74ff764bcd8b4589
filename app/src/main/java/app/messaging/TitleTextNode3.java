/*
 * Exposes one text value of a tree node by delegating straight to the inherited text-field reader.
 */
package app.messaging;

public final class TitleTextNode3 extends GraphQLTreeNode implements TitleTextNode3Interface {
    public TitleTextNode3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return super.getTextField();
    }
}
