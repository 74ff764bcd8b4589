/*
 * Context primary title list: getTitles uses the shared title-list key and builds TitleNode32
 * children, while the summary and the type name come from inherited accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitleListNode3 extends GraphQlTree implements ContextPrimaryTitleList {
    public TitleListNode3(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getTitles() {
        return getCachedTreeList(100526016, TitleNode32.class, -624740360);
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
