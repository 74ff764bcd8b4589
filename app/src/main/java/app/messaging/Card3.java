/*
 * Implements Card through four keyed reads on the superclass. Type and style are enums, each
 * passed its own enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE alongside the key, and title and subtitle
 * are nullable strings. Each getter maps to exactly one inherited call, and nothing is combined or
 * checked here.
 */
package app.messaging;

public final class Card3 extends GraphQlTree implements Card7 {
    public Card3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Card
    public CardType getCardType() {
        return (CardType) super.getCachedEnum(-464920045, CardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.Card
    public String getCardTitle() {
        return super.getCachedNullableString(-1675000331);
    }

    @Override // app.messaging.Card
    public String getCardSubtitle() {
        return super.getCachedNullableString(-92376248);
    }

    @Override // app.messaging.Card
    public CardStyle getCardStyle() {
        return (CardStyle) super.getCachedEnum(-1392148404, CardStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
