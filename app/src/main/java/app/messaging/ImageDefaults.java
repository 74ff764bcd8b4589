/*
 * The avatar sizes that profile pictures take when a caller names no size of its own: the default
 * one (a 48dp picture in a 60dp square, as in the thread list) and the named steps from xsmall to
 * xlarge that a size name picks. The steps are the app's presets where one fits.
 */
package app.messaging;

public abstract class ImageDefaults {

    public static final AvatarSpec DEFAULT = SizeSpecs.smallSize;
    public static final AvatarSpec DEFAULT_AVATAR = DEFAULT;
    public static final AvatarSpec DEFAULT_SPEC = DEFAULT;
    public static final AvatarSpec defaultSpec = DEFAULT;
    public static final AvatarSpec defaultAvatarSpec = DEFAULT;

    public static final AvatarSpec XSMALL = IconSizeSpecs2.tinySize;
    public static final AvatarSpec SMALL = IconSizeSpecs2.smallSize;
    public static final AvatarSpec MEDIUM = IconSizeSpecs2.largeSize;
    public static final AvatarSpec LARGE = SizeSpecs.largeSize;
    public static final AvatarSpec XLARGE = new AvatarSpec(4.0f, 4.0f, 16.0f, 80.0f, 3.0f, 16, 96, 28, 40, 80);

    public static final AvatarSpec SPEC_SMALL = SMALL;
    public static final AvatarSpec SPEC_LARGE = LARGE;
    public static final AvatarSpec LARGE_AVATAR = LARGE;
}
