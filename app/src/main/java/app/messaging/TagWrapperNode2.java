/*
 * Wraps one TagEntryNode child, obtained through the keyed child-tree lookup and cast to its
 * interface.
 */
package app.messaging;

public final class TagWrapperNode2 extends GraphQLTreeNode implements TagWrapperNode2Interface {
    public TagWrapperNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public TagEntryNodeInterface getTagEntry() {
        return (TagEntryNodeInterface) super.getChildTree(TagEntryNode.class, -515000801);
    }
}
