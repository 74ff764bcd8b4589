/*
 * Stand-in for the maker's UI component framework (not available): builds the plain text
 * component: its text in a TextView in the given typeface style (Typeface.NORMAL, BOLD, ...),
 * colour and packed size, cut with an ellipsis after maxLines lines (none for 0 or less), with
 * the style on the view.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class TextBuilderHelper {
    private TextBuilderHelper() {
    }

    public static Component2 styledText(RenderScope scope, ComponentBox style, CharSequence text, int textStyle,
            int maxLines, int textColor, long textSize) {
        return new StyledText(style, text, textStyle, maxLines, textColor, textSize);
    }

    static final class StyledText extends Component2 {
        final ComponentBox style;
        final CharSequence text;
        final int textStyle;
        final int maxLines;
        final int textColor;
        final long textSize;

        StyledText(ComponentBox style, CharSequence text, int textStyle, int maxLines, int textColor, long textSize) {
            super("Text");
            this.style = style;
            this.text = text;
            this.textStyle = textStyle;
            this.maxLines = maxLines;
            this.textColor = textColor;
            this.textSize = textSize;
        }

        @Override
        public View createView(ComponentContext c) {
            TextView view = new TextView(c.androidContext);
            view.setText(text);
            view.setTypeface(Typeface.defaultFromStyle(textStyle));
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, c.toPixels(textSize));
            if (maxLines > 0) {
                view.setMaxLines(maxLines);
                view.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (style != null) {
                style.applyTo(view, c);
            }
            return view;
        }
    }
}
