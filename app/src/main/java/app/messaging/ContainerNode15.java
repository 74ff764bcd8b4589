/*
 * Pairs a child id node, read through the inherited tree-field lookup and built as IdNode26, with
 * a title string taken from the inherited text-value field.
 */
package app.messaging;

public final class ContainerNode15 extends GraphQLTreeNode implements ContainerNode15Interface {
    public ContainerNode15(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public IdNode26Interface getContainedItem() {
        return (IdNode26Interface) super.getTreeField(IdNode26.class, -151948544);
    }

    @Override
    public String getTitleText() {
        return super.getTextValueField();
    }
}
