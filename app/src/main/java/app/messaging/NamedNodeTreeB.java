/*
 * Mirrors NamedNodeTree for ExternalLabelApi: an alternate name read by getCachedNullableString
 * with the same integer, plus the inherited display-name helper.
 */
package app.messaging;

public final class NamedNodeTreeB extends GraphQlTree implements ExternalLabelApi {
    public NamedNodeTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public String getAltName() {
        return getCachedNullableString(1917252339);
    }

    @Override
    public String getDisplayName() {
        return getDisplayNameString();
    }
}
