/*
 * Makes exactly the same call with the same arguments as SizeNode6.getSize, and differs only in
 * the interface it implements.
 */
package app.messaging;

public final class SizeAltNode extends GraphQlTree implements PathHolderC {
    public SizeAltNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SizeApi getSize() {
        return (SizeApi) getCachedNullableConcreteReinterpret(168260890, 82650203, DimensionsNode2.class, -1348367403);
    }
}
