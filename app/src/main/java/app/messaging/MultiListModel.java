/*
 * Gathers two string lists, two boolean flags and three lists of nested records: FlagTextModel
 * items, LinkApiHolder items and CountTextModel ratings, each read by its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MultiListModel extends GraphQlTree implements MultiList {
    public MultiListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAliases() {
        return getCachedStringList(-350850429);
    }

    @Override
    public ImmutableList getNicknames() {
        return getCachedStringList(1456735096);
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(-2108175065);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(-977721795);
    }

    @Override
    public ImmutableList getMultiItems() {
        return getCachedTreeList(-1723371257, FlagTextModel.class, 1337943463);
    }

    @Override
    public ImmutableList getTitledItems() {
        // Uses the same key as the titled-item lists in TitledItemsModel and TitledItemsAltModel,
        // but builds LinkApiHolder elements.
        return getCachedTreeList(1112901213, LinkApiHolder.class, -1068448124);
    }

    @Override
    public ImmutableList getRatings() {
        return getCachedTreeList(-639357985, CountTextModel.class, -2059684572);
    }

}
