/*
 * Presents a card's content from one tree node: seven text fields, a category and four nullable
 * child objects. Each text getter passes its own field key to getCachedNullableString. Each child
 * getter also names the concrete class to build (RecordRef, Dimensions9, Identifier4 or Link13)
 * and passes a second key for the type.
 */
package app.messaging;

public final class Card6 extends GraphQLTreeNode implements CardModel {
    public Card6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public RecordRefModel getRecordRef() {
        return (RecordRefModel) getCachedNullableTree(3053931, RecordRef.class, -1480259250);
    }

    @Override
    public String getCardTitle() {
        return getCachedNullableString(-1106393889);
    }

    @Override
    public String getCardSubtitle() {
        return getCachedNullableString(1481386388);
    }

    @Override
    public DimensionsModel getDimensions() {
        return (DimensionsModel) getCachedNullableTree(1901043637, Dimensions9.class, -1870867011);
    }

    @Override
    public IdentifierModel getIdentifier() {
        return (IdentifierModel) getCachedNullableTree(3433103, Identifier4.class, 303154387);
    }

    @Override
    public LinkModel getLink() {
        return (LinkModel) getCachedNullableTree(341399802, Link13.class, 1122843719);
    }

    @Override
    public String getCardDescription() {
        return getCachedNullableString(-2053263135);
    }

    @Override
    public String getCardCaption() {
        return getCachedNullableString(87218496);
    }

    @Override
    public String getCardLabel() {
        return getCachedNullableString(-227761799);
    }

    @Override
    public String getCardFooter() {
        return getCachedNullableString(-1921392712);
    }

    /**
     * Unlike the other text getters, the category does not use a field key in this class; it goes
     * through the base-class readCategoryText helper.
     */
    @Override
    public String getCardCategory() {
        return readCategoryText();
    }
}
