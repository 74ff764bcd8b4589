/*
 * Reads a CategoryList child under key 934004839, the same key that TopicHolder and RegionHolder
 * use for their lists.
 */
package app.messaging;

public final class CategoryHolder extends GraphQlTree implements TagListHolder5 {
    public CategoryHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TagListProvider getTagList() {
        return (TagListProvider) getCachedNullableTree(934004839, CategoryList.class, 1421923845);
    }
}
