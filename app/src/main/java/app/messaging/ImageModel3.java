/*
 * Reads an image's URI, its enum type and its animation flag, each fetched from the tree on
 * demand.
 */
package app.messaging;

public final class ImageModel3 extends BaseModel2 implements ImageFields4 {
    @Override
    final public String getImageUri ( ) {
        return (String) TreeReader.getStringValue(1829111976);
    }

    @Override
    final public LayoutKind getImageType ( ) {
        // An unknown or missing type becomes LayoutKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (LayoutKind) TreeReader.getEnumValue(-239088677, LayoutKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    final public boolean hasImageSize ( ) {
        // hasImageSize and isAnimated use the same key: this one asks whether the field is
        // present, and the other reads its boolean value.
        return TreeReader.hasFieldValue(1259256400);
    }

    @Override
    final public boolean isAnimated ( ) {
        return TreeReader.getBooleanValue(1259256400);
    }

    public ImageModel3(ElementNode node ) {
        super(node);
    }

}
