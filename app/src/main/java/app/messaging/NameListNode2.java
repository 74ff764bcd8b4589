/*
 * Name list: getNameItems builds NameNode6 children through getCachedTreeList. Its summary comes from
 * getFallbackSummaryText, not from getSummaryText as in the other list nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NameListNode2 extends GraphQlTree implements NameList {
    public NameListNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getNameItems() {
        return getCachedTreeList(241352577, NameNode6.class, 136888985);
    }

    @Override
    public String getSummary() {
        return getFallbackSummaryText();
    }

    @Override
    public String getTypeName() {
        return getTypeNameText();
    }
}
