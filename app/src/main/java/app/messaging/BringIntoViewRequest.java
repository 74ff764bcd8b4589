package app.messaging;

/**
 * A rectangle in layout pixels (left, top, right, bottom), as the text and popup layouts pass
 * bounds around and ask to bring into view.
 */
public final class BringIntoViewRequest {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BringIntoViewRequest(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The same rectangle moved by an offset packed the way Compose packs one: x in the high 32
     * bits, y in the low 32 bits, each a float.
     */
    public BringIntoViewRequest offsetBy(long packedOffset) {
        float dx = Float.intBitsToFloat((int) (packedOffset >> 32));
        float dy = Float.intBitsToFloat((int) packedOffset);
        return new BringIntoViewRequest(left + dx, top + dy, right + dx, bottom + dy);
    }
}
