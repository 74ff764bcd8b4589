/*
 * Reads the palette child of a node and wraps it in ColorHolder2, or returns null when the lookup
 * gives no child.
 */
package app.messaging;

public final class PaletteHolder extends BaseModel2 implements PaletteHolderModel {
    @Override
    public ColorHolderModel getPalette() {
        ElementNode tree = this.tree.getObjectField(1457445091);
        if (tree != null) {
            return new ColorHolder2(tree);
        }
        return null;
    }

    public PaletteHolder(ElementNode tree) {
        super(tree);
    }
}
