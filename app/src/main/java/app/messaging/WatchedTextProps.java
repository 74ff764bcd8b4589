/*
 * The watched text component that WatchedTextComponentBuilder fills: an editable text in the colour
 * scheme's text colour, with the given width when one is set, and each of its text watchers
 * attached. The five event triggers are the ones the builder fills in.
 */
package app.messaging;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;
import java.util.List;

public final class WatchedTextProps extends Component {
    public CharSequence text;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public int width;
    public List textWatchers = Collections.emptyList();
    public List extraItems = Collections.emptyList();
    public Invoker firstTrigger;
    public Invoker secondTrigger;
    public Invoker thirdTrigger;
    public Invoker fourthTrigger;
    public Invoker fifthTrigger;

    public WatchedTextProps() {
        super(WatchedTextProps.class);
    }

    @Override
    public View createView(ComponentContext c) {
        EditText view = new EditText(c.androidContext);
        view.setText(text);
        if (colorScheme != null) {
            view.setTextColor(colorScheme.getPrimaryTextColor());
        }
        if (width > 0) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (Object watcher : textWatchers) {
            if (watcher != null) {
                view.addTextChangedListener((TextWatcher) watcher);
            }
        }
        return view;
    }
}
