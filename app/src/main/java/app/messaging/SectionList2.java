/*
 * Exposes a GraphQlTree node as SectionList with a display name and sections built as Section3
 * nodes, each of which carries a header and a MetaHolder child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionList2 extends GraphQlTree implements SectionList {

    public SectionList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }

    @Override
    public ImmutableList getSections() {
        return getCachedTreeList(102977465, Section3.class, 64755044);
    }
}
