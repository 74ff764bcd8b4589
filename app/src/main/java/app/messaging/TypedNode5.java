/*
 * TypedValueHolder view that reads its typed value as an ImageMetadataType; because the method
 * returns ProfileRefData, that class must be a ProfileRefData subtype.
 */
package app.messaging;

public final class TypedNode5 extends GraphQlTree implements TypedValueHolder {
    public TypedNode5(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ProfileRefData getTypedValue() {
        return (ImageMetadataType) getCachedNullableTree(-1774719603, ImageMetadataType.class, 537206042);
    }
}
