/*
 * Renders one drawable followed by a single text row, under a 44 dp top padding and the alignment
 * read from the context. It starts from ComponentBox.EMPTY rather than a created style, and the
 * row color is the default color of settings, so settings must be set first.
 */
package app.messaging;

import java.util.ArrayList;

public final class IconRowSection extends BaseComponent {
    public ColorResolver settings;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Alignment3 alignment3 = DrawableFactory.getAlignment(componentContext, 0);
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox args = BoxUtils.paddingTop(style, Dimension2.ofDp(44));

        ArrayList arrayList = CollectionFactory.newArrayList();
        // The drawable is added before the text row, so it comes first in the child list.
        AnimationFinisher.addItem(StringResolver.getDrawable(componentContext, 2132478180), style, arrayList);

        ComponentBox rowBox = SpacingFactory.applySpacingD(style, Clock4.iconSize());
        String string = StringResolver.getString(componentContext, 2132024370);

        int resolveDefaultColor = ColorResolver.resolveDefaultColor(settings);

        long mediumSpacing = Clock4.mediumSpacing();

        arrayList.add(ListItemBuilder3.create(TypefaceLoader.load(componentContext.componentContext.androidContext, LazyMode.VALUE_01), componentContext, rowBox, string, resolveDefaultColor, mediumSpacing));

        return new ComponentResult(args, null, null, null, alignment3, null, null, null, arrayList, false);
    }
}
