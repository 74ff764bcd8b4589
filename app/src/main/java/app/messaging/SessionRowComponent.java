/*
 * Row component built by SessionRowBuilder; its one prop is the user session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionRowComponent extends Component2 {
    public FbUserSession session;

    public SessionRowComponent() {
        super(SessionRowComponent.class);
    }
}
