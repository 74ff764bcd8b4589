/*
 * Exposes the child under one fixed runtime key as a ShapeNode glyph, or null when that key has no
 * node.
 */
package app.messaging;

public final class GlyphNode extends BaseModel2 implements FirstLinkInterface {

    @Override
    public LinkNodeInterface getGlyph() {
        ElementNode h = modelRuntime.getNode(106164915);
        if (h != null) return new ShapeNode(h);
        return null;
    }

    public GlyphNode(ElementNode h) {
        super(h);
    }
}
