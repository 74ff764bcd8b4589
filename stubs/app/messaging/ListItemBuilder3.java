/*
 * Stand-in for the maker's UI component framework (not available): the text item of a row or
 * column. It shows its text in a TextView in the given typeface (the default one when none is
 * given), colour and packed size (see Component2.dp), with the style on the view.
 */
package app.messaging;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class ListItemBuilder3 {
    private ListItemBuilder3() {
    }

    public static Component2 create(Typeface typeface, ComponentContext3 scope, ComponentBox style, String text,
            int textColor, long textSize) {
        return new TextItem(typeface, style, text, textColor, textSize);
    }

    /** The same item in the default typeface. */
    public static Component2 create(ComponentContext3 scope, ComponentBox style, String text, int textColor,
            long textSize) {
        return new TextItem(null, style, text, textColor, textSize);
    }

    static final class TextItem extends Component2 {
        final Typeface typeface;
        final ComponentBox style;
        final String text;
        final int textColor;
        final long textSize;

        TextItem(Typeface typeface, ComponentBox style, String text, int textColor, long textSize) {
            super("Text");
            this.typeface = typeface;
            this.style = style;
            this.text = text;
            this.textColor = textColor;
            this.textSize = textSize;
        }

        @Override
        public View createView(ComponentContext c) {
            TextView view = new TextView(c.androidContext);
            view.setText(text);
            if (typeface != null) {
                view.setTypeface(typeface);
            }
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, c.toPixels(textSize));
            if (style != null) {
                style.applyTo(view, c);
            }
            return view;
        }
    }
}
