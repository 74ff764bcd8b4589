/*
 * Hands its entire render to ToggleCallback.create with this component and id 26, ignoring the
 * context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionComponent2 extends BaseComponent {
    public FbUserSession userSession;
    public SessionModel model;

    @Override
    public Component render(ComponentContext3 componentContext3) {
        return ToggleCallback.create(this, 26);
    }
}
