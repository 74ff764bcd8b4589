/*
 * Builds a clickable card that is 84 high, fills the width and has rounded corners, with an icon
 * on its own background followed by a subtitle. Before any layout is built, it produces the icon
 * and two gradient backgrounds inside numbered sections on the context, from fragment arguments
 * 19, 17 and 18. The caller's style is merged onto the card box last.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class EmptyStateComponent extends BaseComponent {

    public Function0 onClick;

    public String subtitle;

    public ComponentBox style;

    @Override
    public Component render(ComponentContext context) {
        // The context is checked before any section is opened on it.
        ParameterChecks.checkNotNull(context, 0);
        context.startSection(1306193575, 0);
        Drawable icon;
        try {
            Object[] args = new Object[0];
            icon = (Drawable) ComponentRunner.run(context, FragmentArgument.getArg(context, 19), args);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();
        context.startSection(1306193576, 0);
        GradientDrawable background;
        try {
            Object[] args = new Object[0];
            background = ComponentFactory2.createGradientDrawable(context, FragmentArgument.getArg(context, 17), args);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.startSection(1306193577, 0);
        GradientDrawable iconBackground;
        try {
            Object[] args = new Object[0];
            iconBackground = ComponentFactory2.createGradientDrawable(context, FragmentArgument.getArg(context, 18), args);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        Alignment3 verticalFlat = Alignment3.CENTER;
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox colorSchemeComponent = BoxUtils.fillWidth(UiFactory.withHeight(baseStyle, 84));
        long m = Clock4.gapMedium();
        // The background is applied within corner radius m and clipped to its bounds, so children
        // follow the rounded corners. The click handler uses the code 59. this.style is merged
        // after all of these modifiers.
        ComponentBox container = ClickHandlerFactory.createForBox(ViewHelpers.applyClipToBounds(BackgroundBuilder.withBackground(background, BoxUtils.borderRadius(colorSchemeComponent, Dimension2.of(m)))), this, 59).plus(this.style);
        ArrayList innerList = CollectionFactory.newArrayList();
        Float boxSize = IntConstants.defaultLongBits();
        // The icon box is a square of boxSize with m spacing at its end, sized with 60 and
        // gapExtraLarge, and centered on the cross axis.
        ComponentBox iconBox = BackgroundBuilder.withBackground(iconBackground, BoxBuilder.alignSelf(ComponentFactory2.applyCenterLong(AnimationFinisher.withSize(SpacingFactory.spacingEnd(BoxBuilder.withSize(baseStyle, null, boxSize, boxSize, null), m), 60), Clock4.gapExtraLarge()), verticalFlat));
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // CENTER_CROP fills the icon box completely and crops any part of the drawable that
        // overflows it.
        innerList.add(new DrawableImage(icon, scaleType, iconBox));
        // The shown text is resolved from a resource with the subtitle field as its argument.
        String resolvedSubtitle = StringResolver.getStringWithArg(context, this.subtitle, 2132029276);
        ContentAlignment contentAlignment = ContentAlignment.STANDARD;
        ColorToken subtitleColor = ColorToken.SUBTITLE;
        ComponentBox subtitleBox = BoxBuilder.alignSelf(baseStyle, verticalFlat);
        TextAlignment textAlignment = TextAlignment.TEXT_START;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        innerList.add(new TextComponent2(null, subtitleBox, textAlignment, null, verticalAlignment, subtitleColor, contentAlignment, defaultConfig, resolvedSubtitle, null, null, null, null, 2, 0, 0, false, false, false, false));
        // Both children are centered along the cross axis.
        return new ColumnComponent(container, null, null, null, null, verticalFlat, null, null, null, innerList, false);
    }
}
