/*
 * Wraps one optional named child, which is read as a cached nullable tree, built as NamedNode17
 * and cast to its interface.
 */
package app.messaging;

public final class NamedWrapperNode extends GraphQLTreeNode implements NamedWrapperNodeInterface {
    public NamedWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public NamedNode17Interface getNamed() {
        return (NamedNode17Interface) super.getCachedNullableTree(-163755499, NamedNode17.class, -1867520834);
    }
}
