/*
 * Renders a description label inside a column with horizontal margins, with an optional drawable
 * before it. Whether the drawable lookup returns a value decides the layout. With a drawable, the
 * icon is added first and the label is start-aligned after a cornerRadius margin. Without one, the
 * label stands alone, centered, after the default spacing margin. description must be set, since
 * its text is read on both paths.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

public final class IconLabelRow2 extends BaseComponent {
    public NuxCellDescription description;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgument(componentContext, 0);
        ValueReader valueReader = SessionResolver.resolve(componentContext);
        // The scope is closed here only on the error path, before the rethrow. The field read and
        // the drawable lookup both happen inside it.
        componentContext.startScope(1488870855, 0);
        NuxCellDescription nuxCellDescription;
        Drawable drawable;
        try {
            nuxCellDescription = description;
            Object[] keys = {null};
            drawable = TracedDrawables.getNullableDrawable(componentContext, ComposeLambda.create(componentContext, this, 5), keys);
        } catch (Throwable e) {
            componentContext.endScope();
            throw e;
        }
        BaseStyle style = DrawableFactory.createStyleFor(componentContext);
        // The horizontal margin is the session's height value for PAD_1O, read through the
        // resolver obtained before the scope opened.
        ComponentBox marginHorizontal = BoxUtils.marginHorizontal(
                style,
                Dimension2.ofValue(valueReader.readHeight(
                        PaddingToken.PAD_1O
                ))
        );
        ArrayList arrayList = CollectionFactory.newArrayList();
        long labelMargin;
        TextAlignment textAlignment;
        if (drawable != null) {
            // The icon box is iconSpacing wide, and the drawable is scaled center-inside within
            // it.
            ComponentBox item = BoxBuilder.buildC(
                    BoxUtils.width(
                            style, Clock4.iconSpacing()));

            BundleReader.addDrawable(
                    drawable, ImageView.ScaleType.CENTER_INSIDE, item, arrayList);
            labelMargin = Clock4.cornerRadius();
            textAlignment = TextAlignment.TEXT_START;
        } else {
            labelMargin = SpacingFactory.getDefaultSpacing();
            textAlignment = TextAlignment.CENTER;
        }
        ComponentBox labelBox = BoxBuilder.buildB(BoxUtils.marginLeft(
                style, Dimension2.ofPx(labelMargin)
        ));
        ArrayList arrayList2 = CollectionFactory.newArrayList();
        arrayList2.add(new TextComponent2(null, null, textAlignment, null, VerticalAlignment.TOP, ColorToken.COLOR_09, ContentAlignment.VALUE_0A, BoundingBox.INSTANCE, nuxCellDescription.description, null, null, null, null, 0, 0, 0, false, false, false, false));

        arrayList.add(new ComponentResult(labelBox, null, null, null, null, null, null, null, arrayList2, false));
        return new ColumnComponent(marginHorizontal, null, null, null, null, null, null, null, null, arrayList, false);
    }
}
