/*
 * Wraps the dimensions child of a SizeSource, building it as DimensionsNode3 through
 * getCachedTreeAlt and casting it to SizedMediaSource.
 */
package app.messaging;

public final class DimensionsHolder2 extends GraphQlTree implements SizeSource {
    public DimensionsHolder2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final SizedMediaSource getDimensions() {
        return (SizedMediaSource) getCachedTreeAlt(DimensionsNode3.class, -1925547352);
    }
}
