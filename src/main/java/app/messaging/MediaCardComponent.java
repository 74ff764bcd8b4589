/*
 * Renders a clickable media card: a bordered, rounded, clipped box sized to its content that holds
 * a one-line caption and a spacer. The background drawable is remembered with a constant false
 * key. The corner radius is remembered as a float with no keys, so both are computed only once.
 * The same radius is used both for clipping and for the outer border.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MediaCardComponent extends BaseComponent {
    public MediaRef item;
    public Function1 onImageLoaded;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkNotNull(cc, 0);
        cc.startSection(-112876747, 0);
        Drawable background;
        try {
            Object[] objArr = {false};
            // The constant key means later renders reuse this drawable instead of rebuilding it.
            background = DrawableRemember.remember(cc, BindUtils.bind(cc, this, 137), objArr);
        } catch (Throwable e) {
            cc.endSection();
            throw e;
        }
        cc.startSection(-112876746, 0);
        float cornerSize;
        try {
            Object[] objArr2 = new Object[0];
            cornerSize = ListUtils.rememberFloat(cc, CallbackFactory.lambda(cc, 125), objArr2);
        } catch (Throwable e) {
            cc.endSection();
            throw e;
        }
        // Two border widths apply: borderWidth for the inner border under the background, and
        // defaultBorderWidth for the outer border-color style.
        long defaultBorderWidth = SpacingFactory.defaultBorderWidth();
        ComponentBox fullWidth = ListUtils.fillMaxWidth(ComponentBox.EMPTY);
        long borderWidth = DimensionUtils.borderWidth();
        ComponentBox imageBoxStyle = BackgroundBuilder.background(background, BoxUtils.border(fullWidth, SpacingFactory.defaultBorderColor(), Dimension2.of(borderWidth)));
        long imageCornerRadius = DrawableFactory.dimensionOf(cornerSize);
        // Clipping to the same radius as the outer border keeps the background inside the rounded
        // outline.
        ComponentBox clippedStyle = BackgroundBuilder.clip(CornerUtils.roundCorners(cc, imageBoxStyle, imageCornerRadius), true);
        Integer borderColor = ColorResolver3.resolveColor(cc, ColorToken.BORDER, null);
        BorderColorStyle imageBorderColorStyle = new BorderColorStyle(Dimension2.of(defaultBorderWidth), borderColor);
        ComponentBox imageBoxFinalStyle = ModifierUtils.clickable(DrawableFactory.wrapWidth(BorderUtils.border(cc, clippedStyle, imageBorderColorStyle, Dimension2.of(imageCornerRadius))), this, 169);
        FlexSpacer spacer = DrawableFactory.newSpacer();
        // The title is normalized before it is displayed.
        String title = IteratorUtil.trim(this.item.title);
        // The caption is first in the child list and the spacer second, inside a column aligned to
        // flex start.
        List columnChildren = DrawableFactory.listOf(new TextComponent2(null, null, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.PRIMARY_TEXT, ContentAlignment.CAPTION, BoundingBox.INSTANCE, title, null, null, null, null, 1, 0, 0, false, false, false, false), spacer);
        return new ComponentResult(imageBoxFinalStyle, null, null, null, Alignment3.FLEX_START, Alignment2.FLEX_START, null, null, columnChildren, false);
    }
}
