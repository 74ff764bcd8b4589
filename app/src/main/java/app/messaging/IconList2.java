/*
 * Implements TagList8; getTags returns getCachedTreeList's Icon2 list for key 541559544 as a raw
 * ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class IconList2 extends GraphQlTree implements TagList8 {
    public IconList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TagList8
    public ImmutableList getTags() {
        return super.getCachedTreeList(541559544, Icon2.class, -1577569455);
    }
}
