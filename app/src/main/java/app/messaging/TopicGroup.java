/*
 * Top of the topic chain: reads a TopicHolder child under key 2031978459, as CategoryGroup does
 * for its holder.
 */
package app.messaging;

public final class TopicGroup extends GraphQlTree implements CategoryListOwner {
    public TopicGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CategoryListHolder2 getCategoryListHolder() {
        return (CategoryListHolder2) getCachedNullableTree(2031978459, TopicHolder.class, 406986929);
    }
}
