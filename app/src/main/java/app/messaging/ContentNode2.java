/*
 * Titled content node that combines a header string and a footer string with two title lists. The
 * primary list is a TitleListNode2 and the secondary list is a TitleListNode22, each read through
 * getCachedNullableTree and cast to its interface. ContentNode22 reads the same keys with context
 * list types.
 */
package app.messaging;

public final class ContentNode2 extends GraphQlTree implements TitledContent {
    public ContentNode2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public PrimaryTitleList getPrimaryList() {
        return (PrimaryTitleList) getCachedNullableTree(333768922, TitleListNode2.class, -1633664143);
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
    public SecondaryTitleList getSecondaryList() {
        return (SecondaryTitleList) getCachedNullableTree(780198403, TitleListNode22.class, 484878448);
    }
}
