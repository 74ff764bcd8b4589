/*
 * Groups LengthedRange items for RangeBase through getTreeSlice, which takes a key and a class but
 * no trailing integer; the title comes from the superclass getTitleText. RichBlock.getImage
 * returns it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RangeList extends TreeWithGraphQL implements RangeBase {
    public RangeList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.RangeBase
    public final ImmutableList getRanges() {
        return super.getTreeSlice(1125556360, LengthedRange.class);
    }

    @Override // app.messaging.RangeBase
    public final String getTitle() {
        return super.getTitleText();
    }
}
