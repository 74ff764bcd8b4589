/*
 * Wraps one range node and reads its fields from the shared modelRuntime by integer key; getBounds
 * wraps an optional child node in LinkNode6 and returns null when that child is absent.
 */
package app.messaging;

public final class TextRange2 extends BaseModel2 implements ItemRange2 {
    @Override
    public final HeadlineSource getBounds() {
        ElementNode node = this.modelRuntime.getNodeField(-1298275357);

        if (node != null) {
            return new LinkNode6(node);
        }
        return null;
    }

    @Override
    public final int getOffset() {
        return this.modelRuntime.getIntField(-1019779949);
    }

    @Override
    public final boolean isSelected() {
        return this.modelRuntime.hasFieldValue(-1106363674);
    }

    @Override
    public final boolean isExpanded() {
        // Uses the same key as getOffset, so it reports whether an offset is present, not its
        // value; isSelected and getLength share a key the same way.
        return this.modelRuntime.hasFieldValue(-1019779949);
    }

    @Override
    public final int getLength() {
        return this.modelRuntime.getIntField(-1106363674);
    }

    public TextRange2(ElementNode element) {
        super(element);
    }
}
