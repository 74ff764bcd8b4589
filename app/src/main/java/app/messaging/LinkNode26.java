/*
 * Reinterprets its link field as Article and returns it as a RegionValueType through the cached
 * reinterpret lookup.
 */
package app.messaging;

public final class LinkNode26 extends GraphQLTreeNode implements LinkNode27 {
    public LinkNode26(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RegionValueType getLinkRef() {
        return (RegionValueType) getCachedReinterpret(-862300986, Article.class, 1384705432);
    }
}
