/*
 * Renders a toggle from the context holder with the color scheme and listener set, then defaults
 * applied, and the toggle forced off.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionSettingsComponent extends BaseComponent {
    public ClickHandler6 listener;
    public FbUserSession session;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        SizedBuilder builder = ViewHelpers.createToggleBuilder(DrawableFactory.getContextHolder(c), false);
        builder.setScheme(this.colorScheme);
        builder.setListener(this.listener);
        builder.applyDefaults();
        // This is set after applyDefaults, so false is the last toggled value written before
        // build.
        builder.setToggled(false);
        return builder.build();
    }
}
