/*
 * Draws a divider line: an outer column centered on both axes, sized 56 when compact and 1
 * otherwise, holding one empty child column whose thin size, divider color and DIVIDER style form
 * the line.
 */
package app.messaging;

import java.util.ArrayList;

public final class DividerComponent3 extends BaseComponent {
    public boolean compact = false;

    public DividerComponent3() {}

    @Override
    public Component2 render(ComponentContext3 context) {
        Style style = DrawableFactory.getStyle(context, 0);
        ComponentBox background = SpacingFactory.createSized(style, this.compact ? 56.0f : 1.0f);
        Alignment3 mainAxisAlignment = Alignment3.CENTER;
        Alignment2 crossAxisAlignment = Alignment2.CENTER;
        ArrayList list = CollectionFactory.newArrayList();
        ResourceResolver3 colorResolver = context.componentContext;
        // The line's size is 1 divided by the display density, e.g. 0.5 at density 2.0, so it
        // shrinks as density grows; the divider color goes on first and the DIVIDER style is
        // applied over it.
        ComponentBox background2 = BoxUtils.withBackground(BoxUtils.asBox(SpacingFactory.createSized(style, 1.0f / ViewUtils2.getDisplayDensity(colorResolver.getResources()))), SpacingFactory.createDividerColor());
        ComponentBox background3 = StyleResolver.applyStyle(ColorKey.DIVIDER, colorResolver, background2);
        ArrayList list2 = CollectionFactory.newArrayList();
        list.add(new ColumnComponent(background3, null, null, null, null, null, null, null, null, list2, false));
        return new ColumnComponent(background, null, null, null, null, mainAxisAlignment, crossAxisAlignment, null, null, list, false);
    }

    public DividerComponent3(int i) {}
}
