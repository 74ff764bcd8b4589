/*
 * Context variant of ContentNode2. The header, footer, primary list and secondary list fields use
 * the same keys, but the lists are built as TitleListNode3 and TitleListNode4 and cast to the
 * context list interfaces. For each list only the second key passed to getCachedNullableTree
 * differs.
 */
package app.messaging;

public final class ContentNode22 extends GraphQlTree implements Context3 {
    public ContentNode22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ContextPrimaryTitleList getPrimaryList() {
        return (ContextPrimaryTitleList) getCachedNullableTree(333768922, TitleListNode3.class, -1856226039);
    }

    @Override
    public String getHeader() {
        return getCachedNullableString(-842613072);
    }

    @Override
    public String getFooter() {
        return getCachedNullableString(553998845);
    }

    @Override
    public ContextSecondaryTitleList getSecondaryList() {
        return (ContextSecondaryTitleList) getCachedNullableTree(780198403, TitleListNode4.class, -1152576754);
    }
}
