/*
 * Implements TagItemsSource by returning the TagItems built by getCachedNullableTree under key
 * -1401658911, cast to TagItemList.
 */
package app.messaging;

public final class TagItemsHolder extends GraphQlTree implements TagItemsSource {
    public TagItemsHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagItemsSource
    public TagItemList getTagItems() {
        return (TagItemList) super.getCachedNullableTree(-1401658911, TagItems.class, -1304830639);
    }
}
