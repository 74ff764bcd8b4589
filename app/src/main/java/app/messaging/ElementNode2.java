/*
 * Element with an id and element data; the data is built as ProfileWrapper4 through
 * getCachedReinterpret and returned as the RangeHolderF that AmountApi.getAmountInfo gives.
 */
package app.messaging;

public final class ElementNode2 extends GraphQlTree implements AmountApi {
    public ElementNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public RangeHolderF getAmountInfo() {
        return (RangeHolderF) getCachedReinterpret(-1655294442, ProfileWrapper4.class, -413972855);
    }

    @Override
    public String getId() {
        return getIdString();
    }
}
