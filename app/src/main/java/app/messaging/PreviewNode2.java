/*
 * Holds preview text and a size child built as SizeNode8 and returned as an AnimatedMediaSource.
 * PreviewHolder5.getLabelStyle builds this node.
 */
package app.messaging;

public final class PreviewNode2 extends GraphQlTree implements LabelStyleSource {
    public PreviewNode2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getPreviewText() {
        return getCachedNullableString(-737588055);
    }

    @Override
    public final AnimatedMediaSource getSize() {
        return (AnimatedMediaSource) getCachedNullableTree(991812383, SizeNode8.class, 516604504);
    }
}
