/*
 * Lays out two sections centered within style, each built by SectionBuilder from a padded,
 * bordered box and a MultiFunction2 builder. The first section uses the small spacing for both
 * padding and border, and the second uses the large spacing. Both sections share one spacing value
 * from getSpacingLargeArg(-1).
 */
package app.messaging;

import java.util.ArrayList;

public final class TabBarComponent extends BaseComponent {
    /**
     * Both constants are computed once, at class initialization, and reused on every render.
     */
    public static final long LARGE_SPACING = Clock4.getSpacingLargeArg(102);
    public static final long SMALL_SPACING = Clock4.getSmallSize();
    /**
     * No code here assigns this field, so it stays null until set, and render uses it unchanged as
     * the outer box.
     */
    public ComponentBox style;

    @Override
    public Component render(ComponentContext c) {
        Preconditions.checkArg(c, 0);
        Alignment2 halignment2 = Alignment2.CENTER;
        Alignment valignment2 = Alignment.CENTER;

        ComponentBox child = style;

        ArrayList children = CollectionFactory.newArrayList();

        ComponentBox box;
        ComponentContext context = c;

        ComponentBox padding = ModifierFactory2.withPadding(ComponentBox.EMPTY, SMALL_SPACING);
        box = BoxUtils.withBorder(padding, SMALL_SPACING);

        MultiFunction2 mf1 = new MultiFunction2(71);
        long spacing = Clock4.getSpacingLargeArg(-1);
        children.add(SectionBuilder.create(c, box, mf1, spacing));
        padding = ModifierFactory2.withPadding(ComponentBox.EMPTY, LARGE_SPACING);
        box = BoxUtils.withBorder(padding, LARGE_SPACING);
        MultiFunction2 childBuilder = new MultiFunction2(72);
        children.add(SectionBuilder.create(context, box, childBuilder, spacing));

        Component result = new ComponentResult(child, null, null, null, halignment2, valignment2, null, null, children, false);
        return result;
    }
}
