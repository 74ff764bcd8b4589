/*
 * A round "plus" button: it shows its icon's sign in the scheme's accent colour, carries its label
 * as the content description, and runs onClick when tapped.
 */
package app.messaging;

import android.view.View;
import android.widget.Button;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

public final class PlusButton extends Component2 {
    public final IconType icon;
    public final MigColorScheme colorScheme;
    public final String label;
    public final Function0 onClick;

    public PlusButton(IconType icon, MigColorScheme colorScheme, String label, Function0 onClick) {
        super(PlusButton.class);
        this.icon = icon;
        this.colorScheme = colorScheme;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public View createView(ComponentContext c) {
        Button view = new Button(c.androidContext);
        view.setText("+");
        view.setContentDescription(label);
        if (colorScheme != null) {
            view.setTextColor(colorScheme.getAccentColor());
        }
        if (onClick != null) {
            view.setOnClickListener(v -> onClick.invoke());
        }
        return view;
    }
}
