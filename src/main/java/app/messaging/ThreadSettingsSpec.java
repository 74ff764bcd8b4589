/*
 * Renders the thread settings pill when the shared thread state has a ThemeCapability, and returns
 * null otherwise. The pill gets the session, the theme's color scheme and a button action whose
 * click handler is bound to this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ThreadSettingsSpec extends BaseComponent {
 
    public ThreadViewState pillState;

    @Override
    public Component render(ComponentContext componentContext) {
        ThreadViewState state = pillState;
    	ThemeCapability capability = (ThemeCapability) state.capabilities.getCapability(ThemeCapability.class);
    	if (capability == null) {
    		return null;
        }
    	// The cast assumes the theme's color config is a ColorSchemeConfig. Any other type throws
    	// ClassCastException here.
    	ColorSchemeConfig colorSchemeConfig = (ColorSchemeConfig) capability.colorConfig;
        FbUserSession session = state.session;
        MigColorScheme scheme = colorSchemeConfig.colorScheme;
        ClickHandlerFactory clickHandler = ClickHandlerFactory.create(this, 78);
        ButtonActionSpec action = new ButtonActionSpec(null, null, clickHandler);
        return new ThreadPillComponent(session, null, action, scheme);
    }

    public ThreadSettingsSpec() {
        super(0);
    }
}
