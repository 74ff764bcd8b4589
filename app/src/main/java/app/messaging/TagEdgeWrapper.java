/*
 * Tag list edge whose node, read with getNodeTree, is a TagEdgeNode leading down to TagNode6.
 */
package app.messaging;

public final class TagEdgeWrapper extends GraphQLTreeNode implements NameOwner {
    public TagEdgeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameHolderProvider getNameHolderProvider() {
        return (NameHolderProvider) getNodeTree(TagEdgeNode.class, -2103083193);
    }
}
