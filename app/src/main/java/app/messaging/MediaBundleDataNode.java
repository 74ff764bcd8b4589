/*
 * Tree-backed media bundle: title, subtitle and description come from cached nullable strings,
 * items as MediaDataNode trees from a cached tree list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaBundleDataNode
    extends GraphQlTree
    implements ContentHolder
{
    @Override
    public String getTitle() {
        return this.getCachedNullableString(1167410741);
    }

    @Override
    public ImmutableList getItems() {
        return this.getCachedTreeList(329624972, MediaDataNode.class, -1893135330);
    }

    @Override
    public String getSubtitle() {
        return this.getCachedNullableString(-1819551619);
    }

    @Override
    public FooterStyle getFooter() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the fallback passed to the cached enum read.
        return (FooterStyle)this.getCachedEnum(-537064932, FooterStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getDescription() {
        return this.getCachedNullableString(-2097197057);
    }

    public MediaBundleDataNode(int type, int[] ids) {
        super(type, ids, 0);
    }
}
