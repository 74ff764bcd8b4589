/*
 * Implements TagItemList; getTagItems returns the superclass's tree list of StoryFeedWrapper for
 * key -1502891677 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagItems extends GraphQlTree implements TagItemList {
    public TagItems(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagItemList
    public ImmutableList getTagItems() {
        return super.getTreeList(-1502891677, StoryFeedWrapper.class);
    }
}
