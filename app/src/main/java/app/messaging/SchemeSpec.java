/*
 * The titled section of a dialog that SchemeSpecBuilder builds: its title in the colour scheme's
 * primary text colour on the scheme's surface, with the style that builds its content and whether
 * the dialog may be dismissed. create hands out a builder of a new one; style, colorScheme and
 * title must be set.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class SchemeSpec extends Component {
    public ArcadeArgs style;
    public MigColorScheme colorScheme;
    public CharSequence title;
    public boolean isDismissible;

    public SchemeSpec() {
        super(SchemeSpec.class);
    }

    public static SchemeSpecBuilder create(ComponentContext c) {
        SchemeSpec spec = new SchemeSpec();
        SchemeSpecBuilder builder = new SchemeSpecBuilder(spec, c, 0);
        builder.context = c;
        builder.spec = spec;
        // The bits follow SchemeSpecBuilder's order: style 0, colorScheme 1, title 2.
        builder.requiredPropNames = new String[]{"style", "colorScheme", "title"};
        builder.definedProps = new BitSet(builder.requiredPropNames.length);
        return builder;
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(title);
        view.setTextColor(colorScheme.getPrimaryTextColor());
        view.setBackgroundColor(colorScheme.getSurfaceColor());
        int padding = c.toPixels(16f);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
