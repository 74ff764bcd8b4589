/*
 * A text of a component tree: its text in a TextView, lined up by the text alignment (start,
 * centre or end) and the vertical alignment, coloured by the colour key for the current light or
 * dark theme, cut with the given ellipsis after maxLines lines (0 for no limit), and with the
 * component's style on the view. Arguments whose kind the callers do not show (passed as null,
 * 0 or false by them) are kept as they come.
 */
package app.messaging;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TextComponent2 extends Component2 {
    public final TextUtils.TruncateAt ellipsize;
    public final ComponentBox style;
    public final Object textAlignment;
    public final VerticalAlignment verticalAlignment;
    public final Object textColor;
    public final Object textStyle;
    public final Object config;
    public final CharSequence text;
    public final int maxLines;
    public final Object[] other;

    public TextComponent2(TextUtils.TruncateAt ellipsize, ComponentBox style, Object textAlignment, Object arg3,
            VerticalAlignment verticalAlignment, Object textColor, Object textStyle, Object config, CharSequence text,
            Object arg9, Object arg10, Object arg11, Object arg12, int maxLines, int arg14, int arg15, boolean flag16,
            boolean flag17, boolean flag18, boolean flag19) {
        super(TextComponent2.class);
        this.ellipsize = ellipsize;
        this.style = style;
        this.textAlignment = textAlignment;
        this.verticalAlignment = verticalAlignment;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.config = config;
        this.text = text;
        this.maxLines = maxLines;
        this.other = new Object[] {arg3, arg9, arg10, arg11, arg12, arg14, arg15, flag16, flag17, flag18, flag19};
    }

    @Override
    public String getSimpleName() {
        return "Text";
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        String alignment = textAlignment instanceof Enum ? ((Enum<?>) textAlignment).name() : "";
        int horizontal = alignment.equals("CENTER") ? Gravity.CENTER_HORIZONTAL
                : alignment.endsWith("END") || alignment.equals("RIGHT") ? Gravity.END : Gravity.START;
        view.setGravity(horizontal | (verticalAlignment != null ? verticalAlignment.gravity : Gravity.TOP));
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
            view.setEllipsize(ellipsize != null ? ellipsize : TextUtils.TruncateAt.END);
        } else if (ellipsize != null) {
            view.setEllipsize(ellipsize);
        }
        if (textStyle instanceof TextStyle2) {
            ((TextStyle2) textStyle).applyTo(view);
        }
        if (textColor instanceof Enum) {
            view.setTextColor(DrawableFactory.resolveColor(c.androidContext, (Enum<?>) textColor));
        }
        if (style != null) {
            style.applyTo(view, c);
        }
        return view;
    }
}
