/*
 * A chip: a short selectable label in a row of options; it shows its label and its selected state.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class ChipComponent extends Component2 {
    public CharSequence label;
    public boolean isSelected;

    public ChipComponent() {
        super(ChipComponent.class);
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(label);
        view.setSelected(isSelected);
        return view;
    }
}
