/*
 * Stand-in for the maker's UI component framework (not available): the builder of a style's
 * borders that the thread title bar fills in place (the callers set `box`, the border widths, then
 * read `box` back). A border here has no colour, so what it does is what a border does to layout:
 * it keeps its width free inside the component's edge, as padding does.
 */
package app.messaging;

public final class BorderBoxBuilder {
    /** The style the borders are added to. */
    public ComponentBox box;

    /** The int that callers pass is the mask of the props they left out. */
    public BorderBoxBuilder(int flags) {
        this.box = ComponentBox.EMPTY;
    }

    /** The same border width on every edge, in pixels. */
    public void setBorderWidth(float pixels) {
        box = box.addModifier(StyleItem.size(StyleItem.Kind.PADDING_ALL, ComponentContext2.px(pixels)));
    }

    /** The border width on one edge (a packed size); it wins over the width set for every edge. */
    public void setBorder(BorderPosition edge, long size) {
        box = box.addModifier(StyleItem.size(paddingOf(edge), size));
    }

    private static StyleItem.Kind paddingOf(BorderPosition edge) {
        switch (edge) {
            case LEFT: return StyleItem.Kind.PADDING_LEFT;
            case TOP: return StyleItem.Kind.PADDING_TOP;
            case RIGHT: return StyleItem.Kind.PADDING_RIGHT;
            case BOTTOM: return StyleItem.Kind.PADDING_BOTTOM;
            case START: return StyleItem.Kind.PADDING_START;
            case END: return StyleItem.Kind.PADDING_END;
            case HORIZONTAL: return StyleItem.Kind.PADDING_HORIZONTAL;
            case VERTICAL: return StyleItem.Kind.PADDING_VERTICAL;
            default: return StyleItem.Kind.PADDING_ALL;
        }
    }
}
