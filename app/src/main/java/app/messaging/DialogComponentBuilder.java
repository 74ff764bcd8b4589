/*
 * A dialog card component: an optional title, a headline, a body, and a primary and a secondary
 * button that run their click callbacks, drawn in the colour scheme's surface and text colours.
 */
package app.messaging;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

/**
 * Callers set the public fields, then createView builds a vertical layout holding, in order, the
 * title, headline, body, primary button and secondary button; any part whose text is null is left
 * out.
 */
public final class DialogComponentBuilder extends Component2 {
    /**
     * When this is null, the layout and its texts keep their default background and text colours.
     */
    public MigColorScheme colorScheme;
    public String title;
    public String headline;
    public String body;
    public String primaryButtonText;
    public String secondaryButtonText;
    public boolean dismissible;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;

    public DialogComponentBuilder() {
        super(DialogComponentBuilder.class);
    }

    @Override
    public View createView(ComponentContext c) {
        LinearLayout layout = new LinearLayout(c.androidContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (colorScheme != null) {
            layout.setBackgroundColor(colorScheme.getSurfaceColor());
        }
        // The title and headline both take the primary text colour, while the body takes the
        // secondary one.
        addText(layout, c, title, true);
        addText(layout, c, headline, true);
        addText(layout, c, body, false);
        addButton(layout, c, primaryButtonText, onPrimaryClick);
        addButton(layout, c, secondaryButtonText, onSecondaryClick);
        return layout;
    }

    private void addText(LinearLayout layout, ComponentContext c, String text, boolean primary) {
        if (text == null) {
            return;
        }
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        if (colorScheme != null) {
            view.setTextColor(primary ? colorScheme.getPrimaryTextColor() : colorScheme.getSecondaryTextColor());
        }
        layout.addView(view);
    }

    /**
     * A button with text but no callback is still added, only without a click listener, while a
     * null text drops the button even when a callback is set.
     */
    private void addButton(LinearLayout layout, ComponentContext c, String text, final Function0 onClick) {
        if (text == null) {
            return;
        }
        Button view = new Button(c.androidContext);
        view.setText(text);
        if (onClick != null) {
            // The value the callback returns is ignored.
            view.setOnClickListener(v -> onClick.invoke());
        }
        layout.addView(view);
    }
}
