/*
 * Read-only view over an ElementNode that exposes size, label, byte size, scale, rotation and
 * kind, each fetched by integer key on every call.
 */
package app.messaging;

public final class ImageVariant4 extends BaseModel2 implements ImageVariantSpec {
    @Override
    public double getWidth() {
        // Shares its dimension, scale, rotation and kind keys with MediaDimensions2.
        return node.getDoubleField(-971180690);
    }

    @Override
    public double getHeight() {
        return node.getDoubleField(-971180689);
    }

    @Override
    public String getLabel() {
        return node.getStringField(96632902);
    }

    @Override
    public int getByteSize() {
        return node.getIntField(-1539906063);
    }

    @Override
    public double getScaleX() {
        return node.getDoubleField(-755984436);
    }

    @Override
    public double getScaleY() {
        return node.getDoubleField(-755984435);
    }

    @Override
    public double getRotation() {
        return node.getDoubleField(-40300674);
    }

    @Override
    public MediaKindEnum getKind() {
        // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback, and the cast narrows the
        // general enum result.
        return (MediaKindEnum) node.getEnumField(116103, MediaKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ImageVariant4(ElementNode element) {
        super(element);
    }
}
