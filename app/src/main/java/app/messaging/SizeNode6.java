/*
 * Returns a size as SizeApi, built as a DimensionsNode2 through
 * getCachedNullableConcreteReinterpret with three int arguments.
 */
package app.messaging;

public final class SizeNode6 extends GraphQlTree implements PathHolderA {
    public SizeNode6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SizeApi getSize() {
        return (SizeApi) getCachedNullableConcreteReinterpret(168260890, 82650203, DimensionsNode2.class, -1348367403);
    }
}
