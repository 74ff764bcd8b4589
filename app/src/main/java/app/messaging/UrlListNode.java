/*
 * URL list: getUrls builds UrlNode4 children through getCachedTreeList, and the summary and the
 * type name come from the inherited text accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UrlListNode extends GraphQlTree implements UrlList3 {
    public UrlListNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public ImmutableList getUrls() {
        return getCachedTreeList(-1787434815, UrlNode4.class, 828917081);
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
