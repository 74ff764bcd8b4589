/*
 * One link in the tag chain: getNameHolder reads a child built as TagNode6, which holds the name.
 */
package app.messaging;

public final class TagEdgeNode extends GraphQLTreeNode implements NameHolderProvider {
    public TagEdgeNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NameHolder11 getNameHolder() {
        return (NameHolder11) getCachedNullableTree(-907977868, TagNode6.class, 1840220448);
    }
}
