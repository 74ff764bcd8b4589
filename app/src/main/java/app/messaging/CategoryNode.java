/*
 * Reads a category node: a list of key strings plus an id and a name. TopicNode and RegionNode
 * read the same string key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CategoryNode extends GraphQlTree implements CategoryLike {
    public CategoryNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList<String> getCategoryKeys() {
        return getCachedStringList(-588264462);
    }

    @Override
    public String getId() {
        return readIdString();
    }

    @Override
    public String getName() {
        return readNameString();
    }
}
