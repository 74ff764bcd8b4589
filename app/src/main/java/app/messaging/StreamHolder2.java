/*
 * StreamHolder2 wraps a nullable Stream node, read by key through getCachedNullableTree.
 */
package app.messaging;

public final class StreamHolder2 extends GraphQlTree implements StreamHolderInfo {
    public StreamHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StreamInfo getStream() {
        return (StreamInfo) getCachedNullableTree(716686515, Stream.class, 855098276);
    }
}
