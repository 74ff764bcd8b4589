/*
 * Gathers a content block for RichBase: a list of TaggedEntry items, an optional RangeList, two
 * strings and a boolean, each read from the superclass under its own fixed key.
 * RichSection.getBlock returns this class, and through it callers reach TaggedEntry, RangeList,
 * LengthedRange, LeafHolder and TextLeaf.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RichBlock extends TreeWithGraphQL implements RichBase {
    public RichBlock(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.RichBase
    public final ImmutableList getTags() {
        return super.getCachedTreeList(620398627, TaggedEntry.class, 805530690);
    }

    @Override // app.messaging.RichBase
    public final String getAltText() {
        return super.getCachedNullableString(1507330751);
    }

    @Override // app.messaging.RichBase
    public final RangeBase getImage() {
        // Returns a RangeList cast to RangeBase.
        return (RangeBase) super.getCachedNullableTree(-2060497896, RangeList.class, 1466870978);
    }

    @Override // app.messaging.RichBase
    public final String getCaption() {
        return super.getCachedNullableString(-1857640538);
    }

    @Override // app.messaging.RichBase
    public final String getQualifiedName() {
        // Forwards to the superclass method of the same name.
        return super.getQualifiedName();
    }

    @Override // app.messaging.RichBase
    public final boolean isLocked() {
        return super.getBooleanValue(-1882209430);
    }
}
