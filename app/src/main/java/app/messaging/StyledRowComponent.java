/*
 * Row component built by StyledRowBuilder: a label (resolved from resources), an icon and the
 * style handler the builder made for it. It shows its label.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class StyledRowComponent extends Component2 {
    public EventHandler6 style;
    public String label;
    public IconSource icon;

    public StyledRowComponent() {
        super(StyledRowComponent.class);
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(label);
        return view;
    }
}
