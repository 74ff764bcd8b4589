package app.messaging;

import android.view.View;
import android.widget.Switch;

import kotlin.jvm.functions.Function1;

/**
 * A toggle: shows checked, and a tap hands the new value (the opposite of checked) to onChange.
 */
public final class ToggleComponent extends Component2 {
    public boolean checked;
    public Function1 onChange;

    @Override
    public View createView(ComponentContext c) {
        Switch toggle = new Switch(c.androidContext);
        toggle.setChecked(checked);
        toggle.setOnClickListener(view -> {
            if (onChange != null) {
                onChange.invoke(!checked);
            }
        });
        return toggle;
    }
}
