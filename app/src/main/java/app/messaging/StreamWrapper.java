/*
 * StreamWrapper wraps a nullable StreamHolder2, adding one more level above Stream and its
 * formats.
 */
package app.messaging;

public final class StreamWrapper extends GraphQlTree implements StreamWrapperInfo {
    public StreamWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StreamHolderInfo getStreamWrapper() {
        return (StreamHolderInfo) getCachedNullableTree(-1492462572, StreamHolder2.class, -22912981);
    }
}
