/*
 * Renders one centered text block whose sizes follow the system font scale. The text size of 14
 * and the line height of 18 are each multiplied by fontScale before conversion to dp. A TextPaint
 * at the text size supplies font metrics for a text-size box value. The number of lines is the max
 * height divided by the line height in pixels, with a minimum of one.
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TextBlockComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public int maxLines;
    public int maxHeight;

    @Override
    public Component2 render(ComponentContext3 context) {
        float fontScale = ComponentFactory2.getConfiguration(DrawableFactory.toConfigContext(context)).fontScale;
        // Example: a font scale of 1.5 gives 21 and 27 before the dp conversion.
        long smallTextSizeLong = DrawableFactory.toDp(14F * fontScale);
        long baseLineHeightLong = DrawableFactory.toDp(18F * fontScale);

        Typeface typeface = Typeface.DEFAULT;
        Preconditions2.checkNotNullValue(typeface);

        int extraLeadingPaddingPx = context.toPx(smallTextSizeLong);
        // The paint is used only to read font metrics for the typeface and size set on it.
        Paint mockPaint = new TextPaint();
        mockPaint.setTypeface(typeface);
        mockPaint.setTextSize(extraLeadingPaddingPx);

        // height reserved for 18 lines of text
        int lineAscentPx = mockPaint.getFontMetricsInt(null) * 18;

        Alignment3 normalPositionedAlignment = Alignment3.CENTER;
        BaseStyle base = ComponentBox.BASE;
        ComponentBox borderlessWrapperBox = AnalyticsLoggerFactory.withHorizontalPadding(BoxUtils.fillWidth(base),
                SpacingFactory.getExtraLargeSpacing());

        ArrayList textChildren = CollectionFactory.newArrayList();
        String textlistString = StringResolver.getString(context, 2132035132);

        int textColor = this.colorScheme.resolveColor(TextColor.SECONDARY);

        int fills = (this.maxHeight / context.toPx(baseLineHeightLong));
        // Example: a maxHeight of 100 with a 27 px line gives 3 lines, and a maxHeight smaller
        // than one line still gives 1.
        int clampedLines = (1 > fills) ? 1 : fills;
        TextUtils.TruncateAt endTruncation = TextUtils.TruncateAt.END;
        TextAlignment centerAlignment = TextAlignment.CENTER;

        // The maxLines field is applied through the box's size modifier, separately from the
        // clamped line count passed as an argument.
        Component2 textItem = TimestampText.create(
                null,
                endTruncation,
                context,
                BoundsReader.withSize(
                        BoundsReader.withPadding(
                                BoxUtils.withTextSize(
                                        base,
                                        // pixel value tagged into the packed long form
                                        lineAscentPx | 0x7ff9000000000000L
                                )),
                        MaxLinesModifier.of(this.maxLines)),
                centerAlignment,
                Dimension2.ofLong(baseLineHeightLong),
                textlistString,
                textColor,
                clampedLines,
                -11617296,
                smallTextSizeLong);
        textChildren.add(textItem);

        return new ComponentResult(
                borderlessWrapperBox,
                null,
                null,
                null,
                normalPositionedAlignment,
                null,
                null,
                null,
                textChildren,
                false);
    }
}
