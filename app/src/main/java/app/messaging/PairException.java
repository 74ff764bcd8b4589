/*
 * Decoding error that pairs two arbitrary objects with a message and a variant number. The
 * constructor takes first before second and before the message.
 */
package app.messaging;

public final class PairException extends ProtoError {
    public final int variant;
    public final Object second;
    public final Object first;

    public PairException(Object first2, Object second2, String msg, int variant2) {
        super(msg);
        this.variant = variant2;
        this.second = second2;
        this.first = first2;
    }
}
