/*
 * Implements TagList; getTags returns the superclass's tree list of ThumbnailWrapper2 for key
 * -1247716077 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList6 extends GraphQlTree implements TagList13 {
    public TagList6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagList
    public ImmutableList getTags() {
        return super.getTreeList(-1247716077, ThumbnailWrapper2.class);
    }
}
