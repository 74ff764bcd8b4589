/*
 * Implements TagHolder by returning the TagList6 built by getCachedNullableTree under key
 * -2134594768, cast to TagList.
 */
package app.messaging;

public final class TagHolder3 extends GraphQlTree implements TagHolder8 {
    public TagHolder3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagHolder
    public TagList getTagList() {
        return (TagList) super.getCachedNullableTree(-2134594768, TagList6.class, 1491808247);
    }
}
