/*
 * Stand-in for the maker's UI component framework (not available): the text component that
 * screens give a colour token of the design system, a text alignment and a line limit. It shows
 * its text in a TextView with the token's colour for the current light or dark mode, the
 * alignments, the line limit (0 for none) and ellipsis, and its style on the view. Arguments
 * whose kind the callers do not show (passed as null, 0 or false by them) are kept as they come.
 */
package app.messaging;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TextComponent2 extends Component2 {
    public final TextUtils.TruncateAt ellipsize;
    public final ComponentBox style;
    public final Enum<?> textAlignment;
    public final VerticalAlignment verticalAlignment;
    public final Enum<?> textColor;
    public final Object textStyle;
    public final Object spacing;
    public final CharSequence text;
    public final int maxLines;
    public final int minLines;
    public final Object[] other;

    public TextComponent2(TextUtils.TruncateAt ellipsize, ComponentBox style, Enum<?> textAlignment, Object arg3,
            VerticalAlignment verticalAlignment, Enum<?> textColor, Object textStyle, Object spacing,
            CharSequence text, Object arg9, Object arg10, Object arg11, Object arg12, int maxLines, int minLines,
            int arg15, boolean flag16, boolean flag17, boolean flag18, boolean flag19) {
        super(TextComponent2.class);
        this.ellipsize = ellipsize;
        this.style = style;
        this.textAlignment = textAlignment;
        this.verticalAlignment = verticalAlignment;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.text = text;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.other = new Object[] {arg3, arg9, arg10, arg11, arg12, arg15, flag16, flag17, flag18, flag19};
    }

    @Override
    public String getSimpleName() {
        return "Text";
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        String alignment = textAlignment != null ? textAlignment.name() : "";
        int horizontal = alignment.equals("CENTER") ? Gravity.CENTER_HORIZONTAL
                : alignment.endsWith("END") || alignment.equals("RIGHT") ? Gravity.END : Gravity.START;
        view.setGravity(horizontal | (verticalAlignment != null ? verticalAlignment.gravity : Gravity.TOP));
        if (ellipsize != null) {
            view.setEllipsize(ellipsize);
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        if (minLines > 0) {
            view.setMinLines(minLines);
        }
        if (textStyle instanceof TextStyle2) {
            ((TextStyle2) textStyle).applyTo(view);
        }
        if (textColor != null) {
            view.setTextColor(DrawableFactory.resolveColor(c.androidContext, textColor));
        }
        if (style != null) {
            style.applyTo(view, c);
        }
        return view;
    }
}
