/*
 * An editable text field: its text, the input filters and text watchers put on it, the colour
 * scheme its text takes its colour from, and a click handler that gets the view. The three
 * triggers are the field's event triggers, which its builder fills in when they are missing.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;

public final class TextFieldProps extends Component2 {
    public CharSequence text;
    public MigColorScheme colorScheme;
    /** Both lists start as the shared empty list; the builder swaps in its own list on the first add. */
    public List inputFilters = Collections.emptyList();
    public List textWatchers = Collections.emptyList();
    public EventHandler6 clickHandler;
    public Invoker firstTrigger;
    public Invoker secondTrigger;
    public Invoker thirdTrigger;

    public TextFieldProps() {
        super(TextFieldProps.class);
    }

    @Override
    public View createView(ComponentContext c) {
        EditText view = new EditText(c.androidContext);
        view.setText(text);
        if (colorScheme != null) {
            view.setTextColor(colorScheme.getPrimaryTextColor());
        }
        view.setFilters((InputFilter[]) inputFilters.toArray(new InputFilter[0]));
        for (Object watcher : textWatchers) {
            view.addTextChangedListener((TextWatcher) watcher);
        }
        EventHandler6 handler = clickHandler;
        if (handler != null) {
            view.setOnClickListener(v -> handler.handle(v));
        }
        return view;
    }
}
