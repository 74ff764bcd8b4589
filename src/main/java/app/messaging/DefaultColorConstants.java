/*
 * Default color settings: sRGB serves as both default and fallback color space, with three
 * transfer holders taken from IntHolder constants.
 */
package app.messaging;

public abstract class DefaultColorConstants {
    public static final ColorSpace2 defaultColorSpace = ColorSpaceRegistry.SRGB;
    public static final ColorSpace2 fallbackColorSpace = defaultColorSpace;
    public static final IntHolder defaultTransfer = IntHolder.DEFAULT_TRANSFER;
    public static final IntHolder primaryTransfer = IntHolder.PRIMARY_TRANSFER;
    public static final IntHolder secondaryTransfer = IntHolder.SECONDARY_TRANSFER;
}
