/*
 * Wraps a frame child built as FrameNode through getCachedTreeAlt. VideoNode12.getClip returns
 * this holder.
 */
package app.messaging;

public final class FrameHolder2 extends GraphQlTree implements SizeSource2 {
    public FrameHolder2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final DimensionedSource getFrameInfo() {
        return (DimensionedSource) getCachedTreeAlt(FrameNode.class, 244633517);
    }
}
