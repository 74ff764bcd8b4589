/*
 * Primary item of a ListItemNode2: a nullable kind string, an id and a name, each read
 * independently from inherited storage.
 */
package app.messaging;

public final class NamedIdNode extends GraphQLTreeNode implements TitledProvider {
    public NamedIdNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(1357418199);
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
