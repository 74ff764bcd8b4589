/*
 * A tappable entry that shows its label in the scheme's primary text colour (its icon's name when it
 * has no label, as the content description), and runs onClick when tapped.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class IconEntry extends Component2 {
    public final IconType icon;
    public final MigColorScheme colorScheme;
    public final String label;
    public final Function0 onClick;

    public IconEntry(IconType icon, MigColorScheme colorScheme, String label, Function0 onClick) {
        super(IconEntry.class);
        this.icon = icon;
        this.colorScheme = colorScheme;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(label);
        view.setContentDescription(label != null ? label : icon.name());
        if (colorScheme != null) {
            view.setTextColor(colorScheme.getPrimaryTextColor());
        }
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        return view;
    }
}
