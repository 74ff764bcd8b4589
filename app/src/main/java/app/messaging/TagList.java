/*
 * Exposes a GraphQlTree node as TagList2 with a name, a label, a subtitle and a list of Tag nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList extends GraphQlTree implements TagList2 {

    public TagList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getName() {
        return getNameString();
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1171049866);
    }

    @Override
    public String getSubtitle() {
        // ImageEntry.getSubtitle also reads key 1167410741.
        return getCachedNullableString(1167410741);
    }

    @Override
    public ImmutableList getItems10() {
        return getCachedTreeList(3226745, Tag.class, 1556652806);
    }
}
