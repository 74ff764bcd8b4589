/*
 * Builds two stacked text list items, each with its own resource string, typeface, color and
 * spacing, inside a box padded 44 dp from the top. Both rows share one style from createStyle and
 * one zero float passed to buildWith. The first row gets a 118 dp top margin and the second an
 * icon-size horizontal margin with default insets. settings must be set before render, because
 * both row colors are resolved through it.
 */
package app.messaging;

import android.content.Context;

import java.util.ArrayList;

public final class StorageUsageRows extends BaseComponent {
    public ColorResolver settings;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.createStyle(componentContext, 0);
        ComponentBox args = BoxUtils.paddingTop(style, Dimension2.ofDp(44));

        ArrayList arrayList = CollectionFactory.newArrayList();

        ComponentBox firstRowBox = BoxUtils.marginTop(style, Dimension2.ofDp(118));
        Float valueOf = ThreadViewHelper.zeroFloat();
        firstRowBox = BoxBuilder.buildWith(firstRowBox, null, null, valueOf, null);
        String string = StringResolver.getString(componentContext, 2132024367);
        // settings is read once into colorResolver so that both rows take their colors from the
        // same resolver.
        ColorResolver colorResolver = settings;
        int resolveColor = colorResolver.resolveColor(LazyMode.VALUE_0D);
        long smallSpacing = Clock4.smallSpacing();
        Context context = componentContext.componentContext.androidContext;

        arrayList.add(ListItemBuilder3.create(TypefaceLoader.load(context, LazyMode.VALUE_0N), componentContext, firstRowBox, string, resolveColor, smallSpacing));

        ComponentBox secondRowBox = BoxUtils.marginHorizontalTop(style, Dimension2.ofPx(Clock4.iconSize()), SpacingFactory.getDefaultInsets());
        secondRowBox = BoxBuilder.buildWith(secondRowBox, null, null, valueOf, null);
        String string2 = StringResolver.getString(componentContext, 2132024366);
        int resolveDefaultColor = ColorResolver.resolveDefaultColor(colorResolver);
        long mediumSpacing = Clock4.mediumSpacing();

        arrayList.add(ListItemBuilder3.create(TypefaceLoader.load(context, LazyMode.VALUE_01), componentContext, secondRowBox, string2, resolveDefaultColor, mediumSpacing));

        return new ComponentResult(args, null, null, null, null, null, null, null, arrayList, false);
    }
}
