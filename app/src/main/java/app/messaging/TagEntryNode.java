/*
 * Holds a selected flag and an optional TagItemNode child, both read by integer key through
 * inherited accessors.
 */
package app.messaging;

public final class TagEntryNode extends GraphQLTreeNode implements TagEntryNodeInterface {
    public TagEntryNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isSelected() {
        return super.getBooleanValue(-2760428);
    }

    @Override
    public TagItemNodeInterface getTagNode() {
        return (TagItemNodeInterface) super.getCachedNullableTree(-907977868, TagItemNode.class, 584013096);
    }
}
