/*
 * Builds a clickable rounded card that stacks an icon above a title in a column. The card box is
 * built in stages: minimum width, vertical padding, a background color with rounded corners, an
 * indexed modifier, and finally a click handler. Each stage wraps the result of the one before it.
 * colorScheme supplies the background color and the icon and text colors, so it must be set before
 * render runs.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class AvatarHeaderComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    /**
     * The click path is bound through ClickHandlerFactory with this component, so render never
     * reads this field directly.
     */
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createStyle(ca, 0);
        ComponentBox minWidthBox = BoxUtils.minWidth(BoxBuilder.fromStyle(style), Clock4.dp(80));
        // The same size value sets the top padding, is applied again to the padded box, and spaces
        // the icon, so changing it moves all three.
        long size = Clock4.defaultSize();
        ComponentBox padded = ComponentFactory2.applyLongValue(
                BoxUtils.paddingVerticalStartEnd(
                        minWidthBox,
                        Dimension2.ofPx(size),
                        SpacingFactory.getDefaultSpacing(),
                        SpacingFactory.getZeroSpacing()),
                size
        );
        int buttonColor = colorScheme.getSecondaryButtonEnabledColor();
        GradientDrawable bgDrawable = UiFactory.createGradientShape(0);
        // A 25dp radius is applied to the drawable before it is colored and attached, so the
        // colored background keeps the rounded corners.
        UiFactory.applyCornerRadius(bgDrawable, ca, Clock4.dp(25));
        ComponentBox withBg = ViewHelpers.wrapModifier(
                ModifierHelpers.applyDrawableColor(bgDrawable, padded, buttonColor)
        );
        ComponentBox withInsets = ModifierHelpers.applyIndexedModifier(withBg, ca, 2132030120);
        // The click handler is applied last so that the click target is the whole padded, colored,
        // inset box rather than an inner layer.
        ComponentBox styledBox = ClickHandlerFactory.createClickHandler(withInsets, this, 22);

        ArrayList children = CollectionFactory.newArrayList();

        children.add(new IconDrawable2(
                ImageView.ScaleType.FIT_CENTER,
                IconType.AI_THIRD_PARTY,
                IconSize.SIZE_32,
                SpacingFactory.createSpacing(AnimationFinisher.wrapFilled(style), size),
                ColorRole.PRIMARY,
                colorScheme,
                LazyMode.DEFAULT_VALUE
        ));

        // The title text comes from a string resource and is cut off at the end with
        // TruncateAt.END if it overflows.
        children.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null, null, null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.TITLE_1,
                colorScheme,
                null, null,
                StringResources2.getString(ca, 2132030249),
                null, null,
                1.0f, 0.0f, Float.MAX_VALUE, 1, 0,
                -1, true, false, true, false, false, false, false
        ));

        return new ColumnComponent(styledBox, null, null, null, null, null, null, null, null, children, false);
    }
}
