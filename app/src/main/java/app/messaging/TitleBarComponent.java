/*
 * One button of a title bar, built from a TitleBarBuilder: its icon tinted in the scheme's primary
 * text colour, its label as the description, and its click listener. The parts stay in fields, so
 * the listener can still be changed before the button is shown.
 */
package app.messaging;

import android.view.View;
import android.widget.ImageButton;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TitleBarComponent extends Component {
    public final String label;
    public final MigColorScheme colorScheme;
    public final int icon;
    public View.OnClickListener clickListener;
    public final String testId;

    public TitleBarComponent(TitleBarBuilder builder) {
        super(TitleBarComponent.class);
        this.label = builder.label;
        this.colorScheme = builder.colorScheme;
        this.icon = builder.icon;
        this.clickListener = builder.clickListener;
        this.testId = builder.testId;
    }

    @Override
    public View createView(ComponentContext c) {
        ImageButton button = new ImageButton(c.androidContext);
        if (icon != 0) {
            button.setImageResource(icon);
        }
        if (colorScheme != null) {
            button.setColorFilter(colorScheme.getPrimaryTextColor());
        }
        button.setBackground(null);
        button.setContentDescription(label);
        button.setTag(testId);
        button.setOnClickListener(clickListener);
        return button;
    }
}
