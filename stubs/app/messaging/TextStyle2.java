/*
 * Stand-in for the maker's design system (not available): the type scale, each style with its
 * size in scaled pixels and whether it is bold.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public enum TextStyle2 {
    HEADLINE_1(28, true),
    HEADLINE_2(24, true),
    HEADLINE_3(20, true),
    HEADLINE4(17, true),
    TITLE_1(20, false),
    TITLE_1_EMPHASIZED(20, true),
    TITLE_2(17, false),
    BODY_1(16, false),
    BODY_1_EMPHASIZED(16, true),
    BODY_2(15, false),
    BODY_2_EMPHASIZED(15, true),
    META_1(13, false),
    META_2(12, false),
    LABEL(12, true);

    public final float textSizeSp;
    public final boolean emphasized;

    TextStyle2(float textSizeSp, boolean emphasized) {
        this.textSizeSp = textSizeSp;
        this.emphasized = emphasized;
    }

    /** The typeface of this style's weight (the scheme gives no typeface of its own). */
    public Typeface typeface(ComponentContext c, com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme) {
        return emphasized ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /** The typeface of this style's weight, for a plain view. */
    public Typeface getTypeface(Context context) {
        return emphasized ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    /** Sets this style's size and weight on a text view. */
    public void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTypeface(view.getTypeface(), emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }
}
