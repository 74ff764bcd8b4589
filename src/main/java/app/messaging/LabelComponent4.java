/*
 * Draws a text label as one LabelDrawable and wraps it in a center-cropped drawable component
 * carrying the model's content description and accessibility mode. render reads text, scheme,
 * style, max lines and accessibility fields from model. It converts the text size from sp and the
 * minimum size and padding from dp to pixels with the Android context, then passes them all to the
 * drawable.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LabelComponent4 extends BaseComponent {
    /**
     * Padding in dp, used only for labels of at most one character.
     */
    public static final int shortPadding = SizeEnum.XSMALL.getValue();
    public LabelModel model;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkArgNotNull(c, 0);
        LabelModel labelModel = model;
        String text = labelModel.text;
        MigColorScheme migColorScheme = labelModel.colorScheme;
        TextStyle2 textStyle2 = labelModel.textStyle;
        int maxLines = labelModel.maxLines;
        Context context = c.componentContext.androidContext;
        // Labels longer than one character use a fixed padding
        int padding = text.length() > 1 ? 6 : shortPadding;
        Typeface loadTypeface = UiFactory.loadTypeface(context, textStyle2);
        int textColor = migColorScheme.getTextWhiteColor();
        float spToPx = DimenUtils.spToPx(context, TextSizeSpec.forStyle(textStyle2).textSizeSp);
        // A 20dp minimum size, converted to pixels for the drawable.
        int minSizePx = DimenUtils.dpToPx(context, 20.0f);
        int paddingPx = DimenUtils.dpToPx(context, padding);
        LabelDrawable labelDrawable = new LabelDrawable(loadTypeface, text, spToPx, textColor, maxLines, minSizePx, paddingPx, 0);
        BaseStyle empty = ComponentBox.EMPTY;
        long zero = Clock4.getZero();
        ComponentBox minWidth = BoxUtils.minWidth(BoxUtils.minHeight(empty, zero), zero);
        ComponentBox described = LayoutSize.contentDescription(minWidth, labelModel.contentDescription);
        // The stored int mode is turned into an AccessibilityHideMode before being applied.
        return ViewHelpers.createCenterCroppedDrawable(labelDrawable, LayoutSize.importantForAccessibility(described, AccessibilityHideMode.fromValue(labelModel.importantForAccessibilityMode)), true);
    }
}
