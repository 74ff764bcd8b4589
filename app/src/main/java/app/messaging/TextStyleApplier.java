/*
 * Restores a text view to a captured set of style values. The constructor stores the content view
 * and eleven values. Each call to invoke writes those values back onto that same view and returns
 * Unit.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.widget.text.BetterTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the view and the values so the restore can run later, as often as it is invoked. All
 * fields are final and fixed at construction.
 */
public final class TextStyleApplier extends LambdaBase implements Function0 {
    public final BetterTextView $content;
    public final float $defaultTextSize;
    public final ColorStateList $defaultTextColor;
    public final Typeface $defaultTypeface;
    public final TextUtils.TruncateAt $defaultEllipsize;
    public final int $defaultMarqueeRepeatLimit;
    public final boolean $defaultIsSelected;
    public final boolean $defaultIsHorizontalFadingEdgeEnabled;
    public final int $defaultGravity;
    public final int $defaultTextDirection;
    public final int $defaultTextAlignment;

    public TextStyleApplier(ColorStateList textColor, Typeface typeface, TextUtils.TruncateAt ellipsize,
            BetterTextView content, float textSize, int marqueeRepeatLimit, int gravity, int textDirection,
            int textAlignment, boolean isSelected, boolean isHorizontalFadingEdgeEnabled) {
        super(0);
        $content = content;
        $defaultTextSize = textSize;
        $defaultTextColor = textColor;
        $defaultTypeface = typeface;
        $defaultEllipsize = ellipsize;
        $defaultMarqueeRepeatLimit = marqueeRepeatLimit;
        $defaultIsSelected = isSelected;
        $defaultIsHorizontalFadingEdgeEnabled = isHorizontalFadingEdgeEnabled;
        $defaultGravity = gravity;
        $defaultTextDirection = textDirection;
        $defaultTextAlignment = textAlignment;
    }

    @Override
    public Object invoke() {
        // The values are applied in a fixed order. Single-line mode is not restored but turned off
        // unconditionally, so a view left in single-line mode comes back multi-line before the
        // ellipsize and marquee values are reapplied.
        $content.setTextSize($defaultTextSize);
        $content.setTextColor($defaultTextColor);
        $content.setTypeface($defaultTypeface);
        $content.setSingleLine(false);
        $content.setEllipsize($defaultEllipsize);
        $content.setMarqueeRepeatLimit($defaultMarqueeRepeatLimit);
        $content.setSelected($defaultIsSelected);
        $content.setHorizontalFadingEdgeEnabled($defaultIsHorizontalFadingEdgeEnabled);
        $content.setGravity($defaultGravity);
        $content.setTextDirection($defaultTextDirection);
        $content.setTextAlignment($defaultTextAlignment);
        return Unit.INSTANCE;
    }
}
