/*
 * Implements ChildList3; getChildren returns getCachedTreeList's BadgeWrapper3 list for key
 * 1197722116 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BadgeList4 extends GraphQlTree implements ChildList3 {
    public BadgeList4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ChildList3
    public ImmutableList getChildren() {
        return super.getCachedTreeList(1197722116, BadgeWrapper3.class, -1278560832);
    }
}
