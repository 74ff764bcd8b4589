/*
 * Decoding error carrying a cause holder, descriptor information, an index and a count next to its
 * message, all fixed at construction.
 */
package app.messaging;

public final class IndexedException extends ProtoError {
    public final ArrayHolder2 cause;
    public final ByteBuffer2 descriptorInfo;
    public final int index;
    public final int count;

    public IndexedException(String msg, ArrayHolder2 cause2, ByteBuffer2 descriptorInfo2, int index2, int count2) {
        super(msg);
        this.cause = cause2;
        this.index = index2;
        this.descriptorInfo = descriptorInfo2;
        this.count = count2;
    }
}
