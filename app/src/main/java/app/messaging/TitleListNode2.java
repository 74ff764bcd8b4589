/*
 * Primary title list: getTitles builds TitleNode7 children with getCachedTreeList, under the list
 * key shared by every title list node. The summary and the type name come from the inherited text
 * accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleListNode2 extends GraphQlTree implements PrimaryTitleList {
    public TitleListNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getTitles() {
        return getCachedTreeList(100526016, TitleNode7.class, 1539971501);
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
