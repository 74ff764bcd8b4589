/*
 * Carries optional heading and footnote strings and a list of EdgeRefModel items;
 * TitledItemsAltModel reads the same keys but builds ItemEdgeRefModel elements instead.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitledItemsModel extends GraphQlTree implements TitledItems2 {
    public TitledItemsModel(int i, int[] iArr) {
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
        return getCachedTreeList(1112901213, EdgeRefModel.class, 1321740555);
    }

}
