package app.messaging;

/**
 * Large and small avatar dimension specs of the compact variant.
 */
public abstract class CompactIconSpecs {

    public static final AvatarSpec largeSpec =
            new AvatarSpec(3.0f, 3.0f, 12.0f, 48.0f, 3.0f, 12, 60, 18, 24, 48);
    /**
     * Differs from largeSpec in the fourth and fifth floats and two integers.
     */
    public static final AvatarSpec smallSpec =
            new AvatarSpec(3.0f, 3.0f, 12.0f, 44.0f, 2.5f, 12, 56, 18, 24, 44);
}
