/*
 * Exposes a GraphQlTree node as SectionBody2 with a title string and a list of SectionItem nodes;
 * SectionHolder2 holds lists of these bodies.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionBody extends GraphQlTree implements SectionBody2 {

    public SectionBody(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getSectionTitle() {
        return getCachedNullableString(1481071862);
    }

    @Override
    public ImmutableList getSectionItems() {
        return getCachedTreeList(-708425068, SectionItem.class, -903739144);
    }
}
