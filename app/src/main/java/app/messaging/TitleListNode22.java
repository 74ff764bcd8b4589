/*
 * Secondary title list: getTitles uses the same list key as TitleListNode2 but builds TitleNode22
 * children, passing its own second key to getCachedTreeList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleListNode22 extends GraphQlTree implements SecondaryTitleList {
    public TitleListNode22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getTitles() {
        return getCachedTreeList(100526016, TitleNode22.class, 1464524725);
    }

    @Override
    public String getSummary() {
        return getSummaryText();
    }

    @Override
    public String getTypeName() {
        return getTypeNameText();
    }
}
