package app.messaging;

/** Byte data with width and height */
public final class ByteArrayHolder2 {
    /**
     * The byte array is shared, not copied; its length is unchecked.
     */
    public int width;
    public int height;
    public byte[] bytes;
}
