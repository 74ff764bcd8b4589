/*
 * Stand-in for the maker's UI component framework (not available): the text component of the
 * design system. It shows its text in a TextView with the style's size and weight, the colour
 * role's colour for the current light or dark mode, the given alignments, line spacing, line
 * limits and ellipsis, and the component's style on the view. Arguments whose kind the callers
 * do not show (passed as null by them) are kept as they come.
 */
package app.messaging;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TextComponent5 extends Component2 {
    public final Layout.Alignment alignment;
    public final TextUtils.TruncateAt ellipsize;
    public final Object typeface;
    public final ComponentBox style;
    public final Object textAlignment;
    public final VerticalAlignment verticalAlignment;
    public final Object textColor;
    public final Object textStyle;
    public final Object colorScheme;
    public final CharSequence text;
    public final float spacingMultiplier;
    public final float extraSpacing;
    public final float maxWidth;
    public final int maxLines;
    public final int minLines;
    public final Object[] other;

    public TextComponent5(Layout.Alignment alignment, TextUtils.TruncateAt ellipsize, Object typeface, Object arg3,
            ComponentBox style, Object textAlignment, VerticalAlignment verticalAlignment, Object textColor,
            Object arg8, Object textStyle, Object colorScheme, Object arg11, Object arg12, CharSequence text,
            Object arg14, Object arg15, float spacingMultiplier, float extraSpacing, float maxWidth, int maxLines,
            int minLines, int arg21, boolean flag22, boolean flag23, boolean flag24, boolean flag25, boolean flag26,
            boolean flag27, boolean flag28) {
        super(TextComponent5.class);
        this.alignment = alignment;
        this.ellipsize = ellipsize;
        this.typeface = typeface;
        this.style = style;
        this.textAlignment = textAlignment;
        this.verticalAlignment = verticalAlignment;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.colorScheme = colorScheme;
        this.text = text;
        this.spacingMultiplier = spacingMultiplier;
        this.extraSpacing = extraSpacing;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.other = new Object[] {arg3, arg8, arg11, arg12, arg14, arg15, arg21, flag22, flag23, flag24, flag25,
                flag26, flag27, flag28};
    }

    @Override
    public String getSimpleName() {
        return "Text";
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        int horizontal = alignment == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                : alignment == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START;
        view.setGravity(horizontal | (verticalAlignment != null ? verticalAlignment.gravity : Gravity.TOP));
        if (ellipsize != null) {
            view.setEllipsize(ellipsize);
        }
        view.setMaxLines(maxLines);
        if (minLines > 0) {
            view.setMinLines(minLines);
        }
        if (maxWidth > 0 && maxWidth < Integer.MAX_VALUE) {
            view.setMaxWidth((int) maxWidth);
        }
        view.setLineSpacing(extraSpacing, spacingMultiplier);
        if (textStyle instanceof TextStyle2) {
            ((TextStyle2) textStyle).applyTo(view);
        }
        if (typeface instanceof Typeface) {
            view.setTypeface((Typeface) typeface, view.getTypeface() != null ? view.getTypeface().getStyle() : Typeface.NORMAL);
        }
        if (textColor instanceof TextColor) {
            boolean dark = (c.resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;
            view.setTextColor(((TextColor) textColor).color(dark));
        }
        if (style != null) {
            style.applyTo(view, c);
        }
        return view;
    }
}
