/*
 * A list row: an optional leading component, a title and a description under it, coloured from
 * the colour scheme. Selected and highlighted rows are marked on the view, a dimmed row is drawn
 * faded, and the click listener is set on the row. ListSpecBuilder fills it (colorScheme and
 * userSession are required).
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ListSpec extends Component {
    public FbUserSession userSession;
    public Component2 component;
    public MigColorScheme colorScheme;
    public List items = new ArrayList();
    public CharSequence title;
    public CharSequence description;
    public boolean selected;
    public boolean highlighted;
    public Object trailingAction;
    public View.OnClickListener clickListener;
    public boolean dimmed;

    public ListSpec() {
        super(ListSpec.class);
    }

    public static ListSpecBuilder create(Context context) {
        ComponentContext componentContext = new ComponentContext(context);
        ListSpec spec = new ListSpec();
        ListSpecBuilder builder = new ListSpecBuilder(spec, componentContext, 0);
        builder.context = componentContext;
        builder.spec = spec;
        builder.definedProps = new BitSet(2);
        builder.requiredPropNames = new String[]{"colorScheme", "userSession"};
        return builder;
    }

    @Override
    public View createView(ComponentContext c) {
        LinearLayout row = new LinearLayout(c.androidContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (this.component != null) {
            row.addView(this.component.mount(c));
        }
        LinearLayout texts = new LinearLayout(c.androidContext);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (this.title != null) {
            TextView titleView = new TextView(c.androidContext);
            titleView.setText(this.title);
            titleView.setTextColor(this.colorScheme.getPrimaryTextColor());
            texts.addView(titleView);
        }
        if (this.description != null) {
            TextView descriptionView = new TextView(c.androidContext);
            descriptionView.setText(this.description);
            descriptionView.setTextColor(this.colorScheme.getSecondaryTextColor());
            texts.addView(descriptionView);
        }
        row.addView(texts);
        row.setSelected(this.selected);
        row.setActivated(this.highlighted);
        if (this.dimmed) {
            row.setAlpha(0.5f);
        }
        if (this.clickListener != null) {
            row.setOnClickListener(this.clickListener);
        }
        return row;
    }
}
