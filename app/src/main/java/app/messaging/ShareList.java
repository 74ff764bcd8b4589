/*
 * Combines a LinkDetails3 subtree from readNestedTree with a raw ImmutableList of ShareItem3
 * entries under key 1048094064. Callers must cast the list's elements themselves.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ShareList extends GraphQlTree implements ShareListFields {
    public ShareList(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public LinkDetails3Fields getShareDetails() {
        return (LinkDetails3Fields) GraphQlTree.getNestedTree(this, LinkDetails3.class, -225677839);
    }

    @Override
    public ImmutableList getShareItems() {
        return getCachedTreeList(1048094064, ShareItem3.class, -1556915474);
    }
}
