/*
 * Copies the fields of settings into a user session builder and builds it. The builder receives
 * the primary and secondary values, a key combining the session with the settings key, and the
 * mode. It also receives size and height resolved through the context's resource resolver, and
 * finally the visible flag.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionComponent extends BaseComponent {
    public SessionSettings settings;
    public FbUserSession userSession;

    public UserSessionComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        ComponentContext componentContext = context.componentContext;

        UserSessionBuilder builder = UserSessionProps.create(componentContext);
        FbUserSession userSession = this.userSession;
        builder.setUserSession(userSession);
        SessionSettings settings = this.settings;
        builder.setPrimary(settings.primary);
        builder.setSecondary(settings.secondary);
        builder.setKey(new UserSessionKey(
                userSession,
                ((SessionSettingsImpl) settings).key
        ));
        UserSessionProps props = builder.props;
        props.mode = settings.mode;
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        props.size = Clock4.resolve(resourceResolver, settings.size);
        props.height = Clock4.resolve(resourceResolver, settings.height);
        // Marks the required prop as set
        builder.required.set(4);
        props.visible = settings.visible;
        return builder.build();
    }
}
