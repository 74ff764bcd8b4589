/*
 * Reads a TopicList child under key 934004839, the key CategoryHolder also uses, but with a
 * different second key.
 */
package app.messaging;

public final class TopicHolder extends GraphQlTree implements CategoryListHolder2 {
    public TopicHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CategoryListProvider getCategoryList() {
        return (CategoryListProvider) getCachedNullableTree(934004839, TopicList.class, 425365866);
    }
}
