/*
 * Exposes one name string of a tag through the inherited name-field accessor.
 */
package app.messaging;

public final class TagItemNode extends GraphQLTreeNode implements TagItemNodeInterface {
    public TagItemNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getName() {
        return super.getNameField();
    }
}
