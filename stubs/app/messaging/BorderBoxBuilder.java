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
        box = box.addModifier(StyleItem.size(ButtonAccessibilityBuilder.padding(edge), size));
    }
}
