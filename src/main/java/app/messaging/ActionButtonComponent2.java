/*
 * Renders one action button. The stored session, a fixed menu icon, a click handler built from the
 * scope with code 115 and a label from a string resource all go into a single ActionButton.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ActionButtonComponent2 extends BaseComponent {
    public FbUserSession session;

    @Override
    public Component render(ComponentContext4 scope) {
        Preconditions2.requireNonNull(scope);

        FbUserSession userSession = this.session;

        // Create click handler
        ButtonActionSpec functionHolder = StringResolver.createFunctionHolder(ClickFactory.createClickHandler(scope, this, 115));

        String buttonText = StringResources2.getString(scope, 2132024216);
        MenuIcon icon = MenuIcon.AEO;

        return new ActionButton(userSession, icon, functionHolder, buttonText);
    }
}
