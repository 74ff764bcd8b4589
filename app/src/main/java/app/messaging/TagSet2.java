/*
 * Implements TagSet by returning the TagItemsHolder built by getCachedNullableTree under key
 * 1862143381, cast to TagItemsSource.
 */
package app.messaging;

public final class TagSet2 extends GraphQlTree implements TagSet8 {
    public TagSet2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagSet
    public TagItemsSource getTagItemsHolder() {
        return (TagItemsSource) super.getCachedNullableTree(1862143381, TagItemsHolder.class, 1873278845);
    }
}
