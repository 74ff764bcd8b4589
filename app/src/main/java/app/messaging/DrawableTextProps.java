/*
 * A text with a leading drawable; a click hands the view to the click handler.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The fields are read only when createView runs, so each call builds a new TextView from their
 * values at that moment.
 */
public final class DrawableTextProps extends Component2 {
    public Drawable drawable;
    public EventHandler6 clickHandler;
    public CharSequence text;
    public String contentDescription;

    public DrawableTextProps() {
        super(DrawableTextProps.class);
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        view.setContentDescription(contentDescription);
        // The drawable sits on the left, at its intrinsic size, and a null drawable leaves that
        // side empty.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The handler is copied into a local so the listener keeps the handler set when the view
        // was made; with no handler the view gets no click listener.
        EventHandler6 handler = clickHandler;
        if (handler != null) {
            view.setOnClickListener(v -> handler.handle(v));
        }
        return view;
    }
}
