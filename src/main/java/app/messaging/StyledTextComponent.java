/*
 * Renders text with a typeface, size and line spacing resolved from optional style inputs, falling
 * back to a default for each one that is missing. render resolves the text appearance token, which
 * supplies the default line count, and the text style reference, which supplies font, weight, size
 * and line height. It then picks a text size and an optional line height. For the none alignment
 * it also computes extra line spacing measured with a TextPaint. All of this goes, with the stored
 * text settings, to TimestampText.create.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StyledTextComponent extends BaseComponent {
    public final VerticalAlignment textLayout;
    public final Integer alignment;
    public final TextUtils.TruncateAt ellipsize;
    public final CharSequence text;
    public final Modifier containerStyle;
    public final boolean singleLine;
    public final int lineLimit;
    public final TextColorToken textAppearance;
    public final Integer maxLines;
    public final TextStyleRef textStyleRef;
    public final Dimension2 textColor;
    public final TextAlignment fontProvider;

    public StyledTextComponent(
            TextUtils.TruncateAt truncateAt,
            Modifier containerStyle,
            TextAlignment fontProvider,
            VerticalAlignment textLayout,
            Dimension2 textColor,
            TextStyleRef textStyleRef,
            TextColorToken textAppearance,
            CharSequence charSequence,
            Integer maxLines,
            Integer alignment,
            int lineLimit,
            boolean singleLine) {

        // truncateAt is stored as ellipsize, and no argument is checked for null.
        this.text = charSequence;
        this.textStyleRef = textStyleRef;
        this.textAppearance = textAppearance;
        this.maxLines = maxLines;
        this.textColor = textColor;
        this.fontProvider = fontProvider;
        this.textLayout = textLayout;
        this.ellipsize = truncateAt;
        this.lineLimit = lineLimit;
        this.singleLine = singleLine;
        this.containerStyle = containerStyle;
        this.alignment = alignment;
    }

    @Override
    public Component render(ComponentContext c) {
        Preconditions2.requireNonNullIndex(c, 0);
        c.startSlot(1439437129, 0);
        Dimension2 lineSpacing;
        int resolvedTextAppearance;
        try {
            TextColorToken appearance = this.textAppearance;
            // A null textAppearance falls back to DEFAULT, and the resolved value is used later
            // only as the default for maxLines.
            if (appearance == null) {
               appearance = TextColorToken.DEFAULT;
            }

            lineSpacing = null;
            resolvedTextAppearance =
                    TextStyleResolver.resolve(c, appearance);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }

        c.startSlot(1439437130, 0);
        TextStyleRef v;
        ResolvedTextStyle resolvedStyle;
        try {
            v = this.textStyleRef;

            // The provider is always asked for a style, using DEFAULT when textStyleRef is null,
            // but the branches below read resolvedStyle only when v is non-null.
            final TextStyleRef textStyleRef = v != null ? v : TextStyleRef.DEFAULT;
            TextStyleProvider provider = (TextStyleProvider) ViewHelpers4.resolveFromProvider(c, ReactionKeys.reactionKeyFirst);
            Preconditions2.checkNotNullResult(provider);
            resolvedStyle = provider.getTextStyle(textStyleRef);
        } catch (Throwable throwable) {
            c.endSlot();
            throw throwable;
        }
        c.endSlot();

        final Typeface typeface;
        // Without an explicit style reference, the platform default typeface is used and the font
        // of the resolved default style is ignored.
        if (v != null) {
            Context androidContext = c.componentContext.androidContext;
            Preconditions2.requireNonNullIndex(androidContext, 0);
            Preconditions2.requireNonNullArg(resolvedStyle);
            typeface = TypefaceLoader.load(androidContext, (FontSpec) resolvedStyle.fontSpec, resolvedStyle.weight);
        } else {
            typeface = Typeface.DEFAULT;
        }

        final Dimension2 textColor = this.textColor;
        // Text size takes the textColor field's value first, then the style's size when a
        // reference was given, and otherwise the default size. For example, with textColor null
        // and a style reference present, the style's size wins.
        final long l = textColor != null ? textColor.value : (v != null ? DimensionUtils.fromSize(resolvedStyle.size) : DimensionUtils.defaultSize());
        final Integer n = this.alignment;
        final Integer none = IntConstants.ALIGNMENT_NONE;
        Dimension2 lineHeightValue;
        // An explicit line height is taken only from a FontSize2 line height, and only when
        // alignment is not the none constant, a style reference was given and textColor is null.
        // The none check compares references, not values.
        if (n != none && v != null && textColor == null && resolvedStyle.lineHeight instanceof FontSize2) {
            lineHeightValue = Dimension2.fromLong(DimensionUtils.fromSize(((FontSize2) resolvedStyle.lineHeight).size));
        } else {
            lineHeightValue = null;
        }

        // For the none constant, lineSpacing is the target line height in pixels minus the font's
        // own interline spacing from getFontMetricsInt, so a 20 px target over 17 px of font
        // spacing gives 3. Any other alignment leaves lineSpacing null.
        if (n == none) {
            Paint paint = new TextPaint();
            paint.setTypeface(typeface);
            paint.setTextSize(DrawableFactory.toPixelSize(c, l));
            lineSpacing = ListUtils.toDimensionValue(c.resolveDimension(DimensionUtils.lineHeight()) - paint.getFontMetricsInt(null));
        }

        final CharSequence charSequence = this.text;
        // maxLines, when set, overrides the line count resolved from the text appearance.
        final int intValue = ViewHelpers4.intValueOrDefault(this.maxLines, resolvedTextAppearance);
        final TextAlignment fontProvider = this.fontProvider;
        final VerticalAlignment textLayout = this.textLayout;
        final TextUtils.TruncateAt ellipsize = this.ellipsize;
        final int lineLimit = this.lineLimit;
        final boolean singleLine = this.singleLine;
        // lineHeightValue and lineSpacing can both be null, and at most one of them is non-null,
        // because they depend on opposite outcomes of the none check.
        return TimestampText.create(typeface,
                ellipsize, null, c,
                this.containerStyle, fontProvider, textLayout,
                lineHeightValue,
                lineSpacing, charSequence, null, intValue, lineLimit, -46103600, l, false, singleLine);
    }
}
