/*
 * Implements CardCollectionApi with a style enum and two raw ImmutableList children: getItems
 * names CardTree and getCards names CardTreeB as entry classes. Callers receive raw elements and
 * must cast them.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CheckoutTree extends GraphQlTree implements CardCollectionApi {
    public CheckoutTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getItems() {
        return getCachedTreeList(1213254512, CardTree.class, 1578475156);
    }

    @Override
    public CardDetailsEnum getStyle() {
        return (CardDetailsEnum) getCachedEnum(625985525, CardDetailsEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public ImmutableList getCards() {
        return getCachedTreeList(563665475, CardTreeB.class, -1088319333);
    }
}
