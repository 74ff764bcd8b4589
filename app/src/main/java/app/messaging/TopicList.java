/*
 * Reads a list of TopicNode children under one key and returns them as a raw list of categories.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TopicList extends GraphQlTree implements CategoryListProvider {
    public TopicList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getCategories() {
        return getCachedTreeList(292960611, TopicNode.class, 533000855);
    }
}
