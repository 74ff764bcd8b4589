/*
 * Mirrors TitledItemsModel on the heading, footnote and item-list keys, but builds its list
 * elements as ItemEdgeRefModel nodes with a different final argument.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitledItemsAltModel extends GraphQlTree implements TitledItemsAlt {
    public TitledItemsAltModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getHeading() {
        return getCachedNullableString(-1380242724);
    }

    @Override
    public String getFootnote() {
        return getCachedNullableString(766420116);
    }

    @Override
    public ImmutableList getTitledItems() {
        return getCachedTreeList(1112901213, ItemEdgeRefModel.class, 103775300);
    }

}
