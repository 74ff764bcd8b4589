/*
 * The component of a session item row: SessionItemFactory hands it the session and the whole row
 * model, from which it reads everything else. Its rendering comes with the files that show what it
 * draws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionItemComponent extends Component2 {
    public FbUserSession userSession;
    public SessionItemModel model;
}
