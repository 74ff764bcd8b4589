/*
 * Size3 reinterprets its one field as a BusinessModel and returns it as BusinessInfo.
 */
package app.messaging;

public final class Size3 extends GraphQlTree implements SizeInfo2 {
    public Size3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BusinessInfo getSize() {
        return (BusinessInfo) getCachedReinterpret(2071492874, BusinessModel.class, -287252873);
    }
}
