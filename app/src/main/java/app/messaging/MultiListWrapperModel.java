/*
 * Returns the multi list as an ImmutableList of Promo2 items, built by getCachedItemList from one
 * key and the element class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MultiListWrapperModel extends GraphQlTree implements MultiListWrapper {
    public MultiListWrapperModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getMultiList() {
        return getCachedItemList(-252877682, Promo2.class);
    }

}
