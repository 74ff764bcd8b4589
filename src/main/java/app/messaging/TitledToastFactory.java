/*
 * Builds a cancelable tooltip-style toast with left and right drawables, an arrow background and a
 * styled title view.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public abstract class TitledToastFactory {
    public static final Tooltip createTitledToast(Context context, CharSequence charSequence, int i) {
        Tooltip tooltip = new Tooltip(context, 1, i);
        tooltip.setLeftDrawable(context.getDrawable(2132542864));
        // The arrow drawable is made from the tooltip itself, so the tooltip must be constructed
        // first.
        tooltip.setBackground(CardUpdater.createArrowDrawable(context, tooltip));
        tooltip.setRightDrawable(context.getDrawable(2132542865));
        tooltip.setText(charSequence);
        float dimension = context.getResources().getDimension(2132410391);
        TextView textView = tooltip.titleView;
        // A missing title view throws, so the title styling below always has a view.
        if (textView == null) {
            Preconditions2.throwMissingField("title");
            throw ExceptionFactory.createAndThrow();
        }
        textView.setTextSize(0, dimension);
        textView.setTextColor(-16777216);
        // A null typeface keeps the title view's current one.
        Typeface typeface = TypefaceLoader.load(context, LazyMode.TITLE);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        tooltip.maxWidth = -1;
        tooltip.setCancelable(true);
        return tooltip;
    }
}
