/*
 * The component that SessionComponentBuilder fills: whether it is enabled and the user session it
 * runs under.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionProps extends Component2 {
    public boolean enabled;
    public FbUserSession userSession;

    public SessionProps() {
        super(SessionProps.class);
    }
}
