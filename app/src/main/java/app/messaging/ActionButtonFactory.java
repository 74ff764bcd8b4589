/*
 * The badge button that BadgeSpecBuilder builds: its text on a rounded pill in the colour scheme's
 * button colours, the primary ones while active, and selected while visibleState is set.
 * create hands out a builder of a new one; active, colorScheme and userSession must be set.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.BitSet;

public final class ActionButtonFactory extends Component {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence text;
    public boolean active;
    public boolean visibleState;

    public ActionButtonFactory() {
        super(ActionButtonFactory.class);
    }

    public static BadgeSpecBuilder create(ComponentContext c) {
        ActionButtonFactory spec = new ActionButtonFactory();
        BadgeSpecBuilder builder = new BadgeSpecBuilder(spec, c, 0);
        builder.context = c;
        builder.spec = spec;
        // The bits follow BadgeSpecBuilder's order: active 0, colorScheme 1, userSession 2.
        builder.requiredPropNames = new String[]{"active", "colorScheme", "userSession"};
        builder.definedProps = new BitSet(builder.requiredPropNames.length);
        return builder;
    }

    @Override
    public View createView(ComponentContext c) {
        TextView view = new TextView(c.androidContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int horizontal = c.toPixels(12f);
        int vertical = c.toPixels(4f);
        view.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable pill = new GradientDrawable();
        // GradientDrawable clamps the radius to half the shorter side, so the ends are round.
        pill.setCornerRadius(Float.MAX_VALUE);
        pill.setColor(active ? colorScheme.getPrimaryButtonEnabledColor() : colorScheme.getSecondaryButtonEnabledColor());
        view.setBackground(pill);
        view.setTextColor(active ? colorScheme.getTextWhiteColor() : colorScheme.getPrimaryTextColor());
        view.setSelected(visibleState);
        return view;
    }
}
