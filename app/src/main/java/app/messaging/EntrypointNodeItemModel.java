/*
 * Read-only view of one entrypoint child in a GraphQL tree: each string getter reads a nullable
 * cached field by its integer key, and the name comes from the base node's name text.
 */
package app.messaging;

public final class EntrypointNodeItemModel extends GraphQLTreeNode implements EntrypointItem {
    public EntrypointNodeItemModel(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getThumbnailUrl() {
        return getCachedNullableString(139876762);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-664339991);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1519545305);
    }

    @Override
    public String getName() {
        return getNameText();
    }
}
