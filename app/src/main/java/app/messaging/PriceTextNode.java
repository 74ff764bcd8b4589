/*
 * Innermost price node, returning one string field read by key through the nullable string getter.
 */
package app.messaging;

public final class PriceTextNode extends TreeWithGraphQL implements FetchValue {
    public PriceTextNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FetchValue
    public final String getPriceText() {
        return getCachedNullableString(1930607596);
    }
}
