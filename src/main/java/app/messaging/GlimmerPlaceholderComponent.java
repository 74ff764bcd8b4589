/*
 * Draws one placeholder row: a 56 by 56 circle followed by a Section of two rounded lines whose
 * widths scale by a pair taken from the static bounds list at index. render resolves the medium
 * and small glimmer corner radii from the theme, each in its own cache scope, and uses them for
 * the first and second line. The result is a column sized from the SMALL and LARGE dimensions and
 * centered on the main axis.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GlimmerPlaceholderComponent extends BaseComponent {
    /**
     * bounds is built once in the static block and shared by every instance; render reads one
     * element of it at index.
     */
    public static final List bounds;
    public int index;

    static {
        Pair2 pair = Pair2.of(58.0f, 91.0f);
        Pair2 pair2 = Pair2.of(72.0f, 77.0f);

        // The list is AtomicFlags.createBounds over 48, 95 and the two pairs above, converted with
        // Arrays.asList, so its size stays fixed.
        bounds = Arrays.asList(AtomicFlags.createBounds(48.0f, 95.0f, pair, pair2));
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        List list = bounds;
        int i = this.index;
        Pair2 pair = (Pair2) ListUtils.getListItem(list, i);
        // first scales the 16-wide line and second scales the 12-wide line.
        float scale = CoroutineUtils.toFloat(pair.first);
        float scale2 = CoroutineUtils.toFloat(pair.second);

        context.beginCacheScope(1748827291, 0);
        ResourceResolver3 componentContext;
        int mediumRadius;
        try {
            CornerKey mediumCornerRadius = CornerKey.GLIMMER_MEDIUM_CORNER_RADIUS;
            // componentContext is assigned inside this first scope and reused by the second
            // lookup, so this block has to run first.
            componentContext = context.componentContext;
            mediumRadius = StyleResolver.resolveRadius(ThemeSource.ofComponent(componentContext), mediumCornerRadius, context);
        } catch (Throwable e) {
            // Closing the scope before rethrowing keeps a failed lookup from leaving it open; on
            // success it is closed right after the try.
            context.endCacheScope();
            throw e;
        }
        context.endCacheScope();

        context.beginCacheScope(1748827292, 0);
        int smallRadius;
        try {
            CornerKey smallCornerRadius = CornerKey.GLIMMER_SMALL_CORNER_RADIUS;
            smallRadius = StyleResolver.resolveRadius(ThemeSource.ofComponent(componentContext), smallCornerRadius, context);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }
        context.endCacheScope();

        Alignment3 mainAxisAlignment = Alignment3.CENTER;
        Style style = ComponentBox.EMPTY;
        SheetKey2 size = SheetKey2.SMALL;
        Dimension2 smallDimension = Dimension2.of(size);
        SheetKey2 size9 = SheetKey2.LARGE;
        ComponentBox glimmerWrapBox = BoxUtils.withSizes(style, smallDimension, Dimension2.of(size9));

        ArrayList list7 = CollectionFactory.newArrayList();
        ShapeIndex of = ShapeIndex.of(i);
        ShapeKind circle = ShapeKind.CIRCLE;
        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
        long circleSize = Double.doubleToRawLongBits(56.0);
        // The circle's insets come from the SMALL and LARGE dimensions, its stroke width is 0, and
        // it sits at shape index i in list7.
        BooleanUtils2.addSpec(ButtonStyle.withStroke((ButtonStyle) ButtonSpecFactory.withInsets(buttonStyle.withWidth(circleSize).withHeight(circleSize), null, null,
                Dimension2.of(size), Dimension2.of(size), null, Dimension2.of(size9), null, null, null), null, 0.0f), of, circle, list7, 0);

        ComponentBox wrapBox = BoxBuilder.withFlex(BoxUtils.marginAll(style, Dimension2.of(size)), null, ProviderFactory.defaultFloat(), null, null);

        ArrayList line2Array = CollectionFactory.newArrayList();
        ShapeIndex of2 = ShapeIndex.of(i);
        ShapeKind rrect = ShapeKind.ROUNDED_RECTANGLE;
        // The two lines are 16 and 12 wide, scaled by first and second, offset by 0 and 6, and
        // rounded with the medium and small radii; both use shape index i.
        ButtonStyle lineStyle = (ButtonStyle) ButtonSpecFactory.withOffset(buttonStyle.withScale(scale).withWidth(DrawableFactory.toDimension(16.0f)), Dimension2.of(0.0f));
        line2Array.add(new ShapeSpec(lineStyle, of2, rrect, mediumRadius));

        ShapeIndex of3 = ShapeIndex.of(i);
        ButtonStyle lineStyle2 = (ButtonStyle) ButtonSpecFactory.withOffset(buttonStyle.withScale(scale2).withWidth(DrawableFactory.toDimension(12.0f)), Dimension2.of(6.0f));
        line2Array.add(new ShapeSpec(lineStyle2, of3, rrect, smallRadius));

        list7.add(new Section(wrapBox, null, null, null, null, null, null, null, line2Array, false));
        return new ColumnComponent(glimmerWrapBox, null, null, null, null, mainAxisAlignment, null, null, null, list7, false);
    }
}
