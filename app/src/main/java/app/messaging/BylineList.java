/*
 * List of bylines; getBylines returns an ImmutableList of Byline2 trees from getTreeList, which
 * unlike the other list readers takes no trailing constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class BylineList extends GraphQlTree implements BylineList2 {
    public BylineList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ImmutableList getBylines() {
        return getTreeList(-1193402871, Byline2.class);
    }
}
