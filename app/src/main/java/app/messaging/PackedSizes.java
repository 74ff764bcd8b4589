package app.messaging;

/** Reads a size packed into one long, width in the high int and height in the low int. */
public final class PackedSizes {
    private PackedSizes() {
    }

    public static int widthOf(long packed) {
        return (int) (packed >> 32);
    }
}
