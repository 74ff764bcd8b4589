/*
 * Banner2 reinterprets its next-banner field as a Card5, so a card's data is reached through this
 * wrapper.
 */
package app.messaging;

public final class Banner2 extends GraphQlTree implements BannerRefInfo {
    public Banner2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CardInfo3 getNextBanner() {
        return (CardInfo3) getCachedNullableReinterpret(489985542, Card5.class, -1111471385);
    }
}
