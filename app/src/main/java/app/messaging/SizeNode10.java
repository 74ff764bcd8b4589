/*
 * Tag item inside TagListNode8 exposing a length, a limit, a PreviewNode3 preview and two presence
 * checks.
 */
package app.messaging;

public final class SizeNode10 extends GraphQlTree implements FallbackParent {
    public SizeNode10(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final int getLength() {
        return getIntValue(-1106363674);
    }

    /**
     * The limit is read by a RectFactory static helper, not by a keyed lookup on this node.
     */
    @Override
    public final int getLimit() {
        return RectFactory.readStart(this);
    }

    @Override
    public final SourceParent getPreview() {
        return (SourceParent) GraphQlTree.getCachedTreeAlt(this, PreviewNode3.class, 622366858);
    }

    @Override
    public final boolean hasLengthValue() {
        return hasFieldValue(-1019779949);
    }

    @Override
    public final boolean hasWidthValue() {
        return hasFieldValue(-1106363674);
    }
}
