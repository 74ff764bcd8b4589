/*
 * Context secondary title list: it uses the same list key as the other title lists but builds
 * TitleNode42 children, and the summary and type name come from getSummaryText and
 * getTypeNameText.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleListNode4 extends GraphQlTree implements ContextSecondaryTitleList {
    public TitleListNode4(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getTitles() {
        return getCachedTreeList(100526016, TitleNode42.class, 69180221);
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
