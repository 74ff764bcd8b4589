/*
 * Item count of a ListItemNode2: an optional CountNode8 child plus id and name, each read
 * independently through inherited helpers or a fixed key.
 */
package app.messaging;

public final class CountHolder10 extends GraphQLTreeNode implements NamedCountProvider {
    public CountHolder10(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CountSource getCountNode() {
        return (CountSource) getCachedNullableTree(1003689066, CountNode8.class, -1266957892);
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
