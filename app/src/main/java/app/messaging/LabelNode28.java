/*
 * Exposes one text value of a tree node through the inherited text-field reader.
 */
package app.messaging;

public final class LabelNode28 extends GraphQLTreeNode implements LabelNode28Interface {
    public LabelNode28(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return super.getTextField();
    }
}
