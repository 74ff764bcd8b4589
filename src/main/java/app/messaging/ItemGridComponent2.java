/*
 * Lays out three GridItem entries that share selectedIndex: a top item directly in the list, then
 * middle and bottom items each wrapped in their own container. The top item uses MODE_ALTERNATE
 * and the other two use MODE_DEFAULT. All gaps come from Clock4 spacing values, converted to pixel
 * dimensions when the items are built.
 */
package app.messaging;

import java.util.ArrayList;

public final class ItemGridComponent2 extends BaseComponent {
    /**
     * Spacing values are read once at class load and shared by every render.
     */
    public static final long topGap = Clock4.dimension(72);
    public static final long middleGap = Clock4.getMiddleSpacing();
    public static final long bottomGap = Clock4.getBottomSpacing();
    public static final long innerGap = Clock4.getInnerSpacing();
    public static final long outerGap = Clock4.getOuterSpacing();
    public int selectedIndex;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Alignment3 verticalAlign = DrawableFactory.getAlignment(c, 0);
        BaseStyle empty = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();
        int selected = this.selectedIndex;
        Integer alternateMode = LazyMode.MODE_ALTERNATE;
        // The top item uses topGap for two dimension slots and leaves the outer and inner slots
        // null.
        children.add(new GridItem(null, null, Dimension2.ofPixels(topGap), Dimension2.ofPixels(topGap), null, null, null, alternateMode, selected));
        ComponentBox middleBox = AnimationFinisher.createBox(empty);
        ArrayList middleChildren = CollectionFactory.newArrayList();
        Integer defaultMode = LazyMode.MODE_DEFAULT;
        // The middle item uses outerGap, middleGap and innerGap.
        middleChildren.add(new GridItem(null, Dimension2.ofPixels(outerGap), Dimension2.ofPixels(middleGap), Dimension2.ofPixels(innerGap), null, null, null, defaultMode, selected));
        children.add(new ComponentResult(middleBox, null, null, null, null, null, null, null, middleChildren, false));
        // This container's spacing comes from a fresh Clock4.getOuterSpacing() call rather than
        // the cached outerGap.
        ComponentBox bottomBox = SpacingFactory.withSpacing(empty, Clock4.getOuterSpacing());
        ArrayList bottomChildren = CollectionFactory.newArrayList();
        // Differs from the middle item only in using bottomGap in place of middleGap.
        bottomChildren.add(new GridItem(null, Dimension2.ofPixels(outerGap), Dimension2.ofPixels(bottomGap), Dimension2.ofPixels(innerGap), null, null, null, defaultMode, selected));
        children.add(new ComponentResult(bottomBox, null, null, null, null, null, null, null, bottomChildren, false));
        return new ComponentResult(empty, null, null, null, verticalAlign, null, null, null, children, false);
    }
}
