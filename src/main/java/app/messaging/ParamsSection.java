/*
 * Builds an action button from BadgeData. The active state, color scheme and text are copied from
 * params, and the icon is cleared. The accessibility hide mode is set to 0 before build, and the
 * built result is checked before it is returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ParamsSection extends BaseComponent {
    public FbUserSession userSession;
    public BadgeData params;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        BadgeSpecBuilder builder = ActionButtonFactory.create(context.componentContext);
        builder.setUserSession(this.userSession);
        BadgeData params = this.params;
        builder.setActive(params.isActive);
        // The icon is set to null directly on the spec, so the button never shows an icon from
        // this section.
        builder.spec.icon = null;
        builder.setColorScheme(params.colorScheme);
        builder.setText(params.text);
        builder.setAccessibilityHideMode(0);
        ActionButtonFactory result = builder.build();
        Preconditions2.checkResult(result);
        return result;
    }
}
