/*
 * Second layer of the price chain: its accessor builds the nested PriceTextNode and returns it as
 * FetchValue.
 */
package app.messaging;

public final class PriceTextWrapper extends TreeWithGraphQL implements FetchInfo {
    public PriceTextWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.FetchInfo
    public final FetchValue getPriceNode() {
        return (FetchValue) getCachedNullableTree(-1184643414, PriceTextNode.class, -540321300);
    }
}
