/*
 * Top of the category chain: reads a CategoryHolder child under key 2031978459, a key shared with
 * TopicGroup and RegionGroup.
 */
package app.messaging;

public final class CategoryGroup extends GraphQlTree implements TagListOwner {
    public CategoryGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public TagListHolder5 getTagListHolder() {
        return (TagListHolder5) getCachedNullableTree(2031978459, CategoryHolder.class, 659506859);
    }
}
