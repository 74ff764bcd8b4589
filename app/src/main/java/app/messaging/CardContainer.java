/*
 * Exposes a GraphQlTree node as a CardContainer2: a status enum, three text fields and three child
 * nodes. Each child accessor names the concrete class to build (Card, CardSection, CardGroup) and
 * casts the result to the matching interface.
 */
package app.messaging;

public final class CardContainer extends GraphQlTree implements CardContainer2 {

    public CardContainer(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public CardStatus getStatus() {
        return (CardStatus) getCachedEnum(236785797, CardStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getFirstText() {
        // The three text getters differ only in their key, and each reads through
        // getCachedNullableString.
        return getCachedNullableString(-1451650385);
    }

    @Override
    public String getSecondText() {
        return getCachedNullableString(-842613072);
    }

    @Override
    public String getThirdText() {
        return getCachedNullableString(553998845);
    }

    @Override
    public Card2 getCard() {
        return (Card2) getCachedNullableTree(-1698705845, Card.class, 879004076);
    }

    @Override
    public CardSection2 getSection() {
        return (CardSection2) getCachedNullableTree(333768922, CardSection.class, -2059150495);
    }

    @Override
    public CardGroup2 getGroup() {
        return (CardGroup2) getCachedNullableTree(780198403, CardGroup.class, 675602487);
    }
}
