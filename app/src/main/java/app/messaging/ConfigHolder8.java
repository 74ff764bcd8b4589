package app.messaging;

/**
 * The profile-picture size settings (service 82342): the side, in pixels, at which square
 * profile pictures are fetched.
 */
public class ConfigHolder8 {
    /** The middle of the sizes the app asks for (50, 80 and 320 pixels). */
    public static final int DEFAULT_PIC_SIZE_PX = 80;

    /** The size settings' lazy source, opened before the flags that depend on it are read. */
    public ServiceLocator7 resource;

    private final SizeSpec sizeSpec = new SizeSpec(DEFAULT_PIC_SIZE_PX);

    /** A picture size, as callers read it. */
    public static final class SizeSpec {
        private final Integer pixels;

        SizeSpec(int pixels) {
            this.pixels = pixels;
        }

        public Number getPixelWidth() {
            return pixels;
        }

        public Number getPicSize() {
            return pixels;
        }
    }

    public SizeSpec getImageSizeSpec() {
        return sizeSpec;
    }

    public SizeSpec getSizeConfig() {
        return sizeSpec;
    }
}
