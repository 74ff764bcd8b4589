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
    /** The field's view while it is shown, which the focus trigger acts on. */
    public EditText view;

    public TextFieldProps() {
        super(TextFieldProps.class);
    }

    @Override
    public View createView(ComponentContext c) {
        EditText view = new EditText(c.androidContext);
        this.view = view;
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

    /** The first trigger (id -33316469) moves the focus to the field's view; the second (id -1805052673) sets its text. */
    @Override
    public Object onEvent(EventHandler6 handler, Object event) {
        if (handler.id == -33316469 && view != null) {
            return view.requestFocus();
        }
        if (handler.id == -1805052673 && view != null) {
            text = (CharSequence) handler.params[0];
            view.setText(text);
            return null;
        }
        return super.onEvent(handler, event);
    }

    /** Fires the focus trigger of the text field that holds the handle, if one was built in this tree. */
    public static void requestFocus(ComponentContext c, ComponentHandle handle) {
        Invoker trigger = Component2.getEventTrigger(c, -33316469, handle);
        if (trigger != null) {
            trigger.invoke(handle, new Object[0]);
        }
    }

    /** Fires the text trigger of the text field that holds the handle, if one was built in this tree. */
    public static void setText(ComponentContext c, ComponentHandle handle, CharSequence text) {
        Invoker trigger = Component2.getEventTrigger(c, -1805052673, handle);
        if (trigger != null) {
            trigger.invoke(handle, new Object[] {text});
        }
    }
}
