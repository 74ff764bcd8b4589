/*
 * Wraps a target link child built as ColorHolder6. PreviewHolder5.getTargetInfo builds this
 * holder.
 */
package app.messaging;

public final class ColorGroupHolder extends GraphQlTree implements TargetInfoSource {
    public ColorGroupHolder(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TargetLinkSource getTargetLink() {
        return (TargetLinkSource) getCachedNullableTree(689348816, ColorHolder6.class, -728312793);
    }
}
