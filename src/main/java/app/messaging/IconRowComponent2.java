/*
 * Renders a full-width row with a title label and a clickable, touch-target-sized square that
 * holds an outlined icon button. The two are centered on one axis with space between them. A
 * drawable is remembered with an empty key array and used as the square's background. The outer
 * box is this component's container style, widened to fill the width.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class IconRowComponent2 extends BaseComponent2 {

    public ComponentBox containerStyle;

    public Function1 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameterIsNotNull(componentContext, 0);
        componentContext.startGroup(-293420701, 0);
        Drawable drawable;
        try {
            Object[] keys = new Object[0];
            // If creating the drawable throws, the group opened above is ended before rethrowing.
            drawable = SpacingFactory.rememberDrawable(componentContext, new DispatchCallable(componentContext, 54), keys);
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        ComponentBox style = BoxUtils.fillWidth(this.containerStyle);
        Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        String title = StringResources2.getString(componentContext, 2132018632);
        ContentAlignment contentAlignment = ContentAlignment.LABEL;
        ColorToken colorToken = ColorToken.PRIMARY_TEXT;
        SizedTextConfig textConfig = SizedTextConfig.of(DimensionUtils.textSizeBody());
        TextAlignment textAlignment2 = TextAlignment.CENTER;
        VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
        children.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, textConfig, title, null, null, null, null, 0, 0, 0, false, false, false, false));
        // The square is sized to the touch target, decorated, given the remembered drawable as its
        // background and made clickable through this component.
        ComponentBox iconStyle = CallbackFactory3.clickable(DrawableStyles.withBackground(drawable, BoundsReader.decorate(UiFactory.squareSize(ComponentBox.EMPTY, DimensionUtils.touchTargetSize()), null, null, 0.0F, null)), this,
                132);
        Alignment2 iconAlignment = Alignment2.CENTER;
        ArrayList iconChildren = CollectionFactory.newArrayList();
        ButtonVariant buttonVariant = ButtonVariant.ICON_ACTION;
        Integer ordinal1 = LazyMode.ORDINAL_1;
        IconSize iconSize = IconSize.SIZE_24;
        String label = StringResources2.getString(componentContext, 2132036505);
        ButtonShape buttonShape = ButtonShape.OUTLINE;
        // The inner button has an outline shape, a 24-size icon and a resolved label string, and
        // it is centered inside the clickable square.
        iconChildren.add(new IconButtonRow(buttonVariant, null, iconSize, buttonShape, null, ordinal1, label, null, true));
        children.add(new ComponentResult(iconStyle, null, null, null, alignment3, iconAlignment, null, null, iconChildren, false));
        // With space-between spacing and two children, the title and the square sit at opposite
        // ends of the row.
        return new ColumnComponent(style, null, null, null, null, alignment3, alignment2, null, null, children, false);
    }
}
