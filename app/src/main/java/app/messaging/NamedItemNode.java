/*
 * Element of the ItemsHolder3 list carrying a nullable sub-label plus id and name from the
 * inherited readId and readName helpers.
 */
package app.messaging;

public final class NamedItemNode extends GraphQLTreeNode implements NamedItemSource {
    public NamedItemNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSubLabel() {
        return getCachedNullableString(434195637);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
