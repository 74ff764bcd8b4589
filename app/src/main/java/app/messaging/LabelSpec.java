package app.messaging;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A label: its text over an optional subtext, in the colour scheme's primary and secondary text
 * colours, on one line each unless multilineState is set. LabelSpecBuilder sets its props.
 */
public final class LabelSpec extends Component2 {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence text;
    public CharSequence subtext;
    public boolean multilineState;

    public LabelSpec() {
        super(LabelSpec.class);
    }

    @Override
    public View createView(ComponentContext c) {
        LinearLayout column = new LinearLayout(c.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(line(c, text, colorScheme != null ? colorScheme.getPrimaryTextColor() : null));
        if (subtext != null) {
            column.addView(line(c, subtext, colorScheme != null ? colorScheme.getSecondaryTextColor() : null));
        }
        return column;
    }

    private TextView line(ComponentContext c, CharSequence value, Integer color) {
        TextView view = new TextView(c.androidContext);
        view.setText(value);
        view.setSingleLine(!multilineState);
        if (color != null) {
            view.setTextColor(color);
        }
        return view;
    }
}
