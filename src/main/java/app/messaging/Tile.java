/*
 * Offer tile with a label string and two nested parts, primary and secondary, read through
 * getCachedReinterpret rather than the nullable tree lookup.
 */
package app.messaging;

public final class Tile extends GraphQlTree implements OfferData {
    public Tile(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ContactInfoHolderData getPrimary() {
        // Primary leads to the contact label strings, while Secondary leads to the risk
        // resolution.
        return (ContactInfoHolderData) getCachedReinterpret(520701930, Primary.class, -1641459070);
    }

    @Override
    public final RiskStatusHolderData getSecondary() {
        return (RiskStatusHolderData) getCachedReinterpret(-1943647827, Secondary.class, 1392216033);
    }

    @Override
    public final String getTileLabel() {
        return getCachedNullableString(90637323);
    }
}
